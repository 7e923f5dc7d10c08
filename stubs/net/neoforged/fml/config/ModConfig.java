// Stand-in for FML (NeoForge's mod loader), which is not served here: only what ffpackage calls.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
    public enum Type {
        CLIENT
    }
}
