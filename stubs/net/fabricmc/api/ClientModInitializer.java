// Stand-in for Fabric's client entrypoint, called by the host after the main one.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
