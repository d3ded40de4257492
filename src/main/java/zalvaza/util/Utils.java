/*
 * Builds random strings whose characters come from lowercase letters and digits.
 */
package zalvaza.util;

import java.util.Random;

public class Utils {
    
    //生成随机字符串
    public static String getRandomChar(int length)
    {
        Random random = new Random();

        StringBuffer text = new StringBuffer();

        String allChar = "abcdefghijklmnopqrstuvwxyz0123456789";

        // A length of zero or less skips the loop and yields an empty string.
        for (int i = 0; i < length; i++) {
            // nextInt(36) picks each of the 36 characters with equal chance.
            text.append(allChar.charAt(random.nextInt(allChar.length())));
        }
        return text.toString();
    }
}
