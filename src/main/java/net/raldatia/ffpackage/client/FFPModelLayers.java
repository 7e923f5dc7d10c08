/*
 * Holds one ModelLayerLocation per baked model, each built once at class load by create from a mod
 * resource id and a layer name. Two locations may share a model id and differ only in their layer
 * name.
 */
package net.raldatia.ffpackage.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.raldatia.ffpackage.FFPackage;

/**
 * Layer ids of every baked model; Registry.registerLayer gives each its definition.
 */
public class FFPModelLayers {
    public static final ModelLayerLocation RAT = create("rat", "main");
    public static final ModelLayerLocation ENDO_01 = create("endo_01", "main");
    public static final ModelLayerLocation CLASSIC_FREDDY = create("classic_freddy", "main");
    public static final ModelLayerLocation CLASSIC_BONNIE = create("classic_bonnie", "main");
    public static final ModelLayerLocation CLASSIC_CHICA = create("classic_chica", "main");
    public static final ModelLayerLocation CLASSIC_FOXY = create("classic_foxy", "main");
    public static final ModelLayerLocation CLASSIC_BUB = create("classic_bub", "main");
    public static final ModelLayerLocation CLASSIC_MONTY = create("classic_monty", "main");
    public static final ModelLayerLocation FREDDY_FROSTBEAR = create("freddy_frostbear", "main");
    /**
     * The player suit has one model id with two layers, outer and inner. The two locations stay
     * distinct only by their layer name, so giving both the same layer name would make them equal.
     */
    public static final ModelLayerLocation CLASSIC_FREDDY_PLAYER = create("classic_freddy_player", "outer");
    public static final ModelLayerLocation CLASSIC_FREDDY_PLAYER_INNER = create("classic_freddy_player", "inner");
    public static final ModelLayerLocation BALLOON = create("balloon", "main");
    public static final ModelLayerLocation REDSTONE_SPOTLIGHT = create("redstone_spotlight", "main");
    public static final ModelLayerLocation CARDBOARD_CUTOUT = create("cardboard_cutout", "main");
    public static final ModelLayerLocation REDSTONE_HAND_MIXER = create("redstone_hand_mixer", "main");

    /**
     * The model string becomes a path in the mod's namespace, so it must be a valid resource path:
     * lower case, with no spaces.
     */
    private static ModelLayerLocation create(String model, String layer) {
        return new ModelLayerLocation(FFPackage.resource(model), layer);
    }
}
