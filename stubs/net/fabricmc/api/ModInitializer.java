// Stand-in for Fabric's main entrypoint, called by the host once the mod is loaded.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
