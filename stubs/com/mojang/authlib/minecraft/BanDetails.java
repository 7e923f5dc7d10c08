// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package com.mojang.authlib.minecraft;

import java.time.Instant;
import java.util.UUID;

public record BanDetails(UUID id, Instant expires, String reason, String reasonMessage) {}
