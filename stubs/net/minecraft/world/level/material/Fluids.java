// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.StateDefinition;

public class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid() {
        @Override public Item getBucket() { return Items.AIR; }
    });
    public static final FlowingFluid FLOWING_WATER = register("flowing_water", new Liquid(true) {
        @Override protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) { super.createFluidStateDefinition(builder); builder.add(LEVEL); }
    });
    public static final FlowingFluid WATER = register("water", new Liquid(true));
    public static final FlowingFluid FLOWING_LAVA = register("flowing_lava", new Liquid(false) {
        @Override protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) { super.createFluidStateDefinition(builder); builder.add(LEVEL); }
    });
    public static final FlowingFluid LAVA = register("lava", new Liquid(false));

    private static class Liquid extends FlowingFluid {
        private final boolean water;

        Liquid(boolean water) { this.water = water; }

        @Override public Fluid getSource() { return water ? WATER : LAVA; }
        @Override public Item getBucket() { return water ? Items.WATER_BUCKET : Items.LAVA_BUCKET; }
        /**
         * Lava always waits 30 ticks here, where the game gives 10 in ultra-warm dimensions and 30
         * elsewhere.
         */
        @Override public int getTickDelay(LevelReader level) { return water ? 5 : 30; }
    }

    private static <T extends Fluid> T register(String name, T fluid) { return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(name), fluid); }
}
