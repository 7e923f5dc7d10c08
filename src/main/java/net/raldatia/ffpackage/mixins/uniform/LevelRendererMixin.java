/*
 * Mixes into LevelRenderer to reach its level field and to declare uniformInject, whose parameters
 * copy renderSectionLayer's and then add a CallbackInfo and a MixinExtras @Local ShaderInstance
 * capture.
 */
package net.raldatia.ffpackage.mixins.uniform;

import com.llamalad7.mixinextras.sugar.Local;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class LevelRendererMixin {

    @Shadow
    private @Nullable ClientLevel level;

    public void uniformInject(RenderType renderType, double x, double y, double z,
                              Matrix4f frustrumMatrix, Matrix4f projectionMatrix, CallbackInfo ci,
                              @Local ShaderInstance shaderProgram) {

    }

}
