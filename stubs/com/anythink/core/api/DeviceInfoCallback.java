// Stand-in for the TopOn/AnyThink ad SDK (an ad service, not rebuilt here).
package com.anythink.core.api;

public interface DeviceInfoCallback {
  void deviceInfo(String deviceInfo);
}
