// Stand-in for the TopOn/AnyThink ad SDK (an ad service, not rebuilt here): why a load failed.
package com.anythink.core.api;

public class AdError {
  private final String fullErrorInfo;

  AdError(String fullErrorInfo) {
    this.fullErrorInfo = fullErrorInfo;
  }

  public String getFullErrorInfo() {
    return fullErrorInfo;
  }
}
