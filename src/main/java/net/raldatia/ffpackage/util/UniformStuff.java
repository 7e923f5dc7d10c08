/*
 * Declares getters for three shader uniforms; interface fields are implicitly static final, so
 * these three are always null.
 */
package net.raldatia.ffpackage.util;

import com.mojang.blaze3d.shaders.Uniform;

public interface UniformStuff {
    Uniform orthoMatrix = null;
    Uniform viewMatrix = null;
    Uniform lightAngle = null;

    Uniform getOrthoMatrix();
    Uniform getViewMatrix();
    Uniform getLightAngle();
}
