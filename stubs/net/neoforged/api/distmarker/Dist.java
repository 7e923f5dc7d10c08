// Stand-in for FML (NeoForge's mod loader), which is not served here: only what ffpackage calls.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
