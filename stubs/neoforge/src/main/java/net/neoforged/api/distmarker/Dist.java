// Stand-in for NeoForge 21.1: only what Cam's Lights calls, behaving as NeoForge does.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;

    public boolean isClient() { return this == CLIENT; }
}
