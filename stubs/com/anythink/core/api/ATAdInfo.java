// Stand-in for the TopOn/AnyThink ad SDK (an ad service, not rebuilt here): the info an ad event carries.
package com.anythink.core.api;

public class ATAdInfo {
}
