// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package com.mojang.blaze3d.shaders;

public class Uniform {
}
