// Stand-in for the ad SDK's (bykv proto) keyed value set.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    Object objectValue(int key);
}
