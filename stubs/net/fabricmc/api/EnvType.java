// Stand-in for Fabric's environment type.
package net.fabricmc.api;

public enum EnvType {
    /**
     * Only CLIENT here, while Fabric's EnvType also has SERVER.
     */
    CLIENT
}
