// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterGuiLayersEvent extends Event implements IModBusEvent {
    public static final List<ResourceLocation> ORDER = new ArrayList<>();
    public static final Map<ResourceLocation, LayeredDraw.Layer> LAYERS = new HashMap<>();

    public void registerBelow(ResourceLocation other, ResourceLocation id, LayeredDraw.Layer layer) {
        // An unknown anchor layer is added to the order here, whereas NeoForge rejects ordering
        // against an unregistered layer.
        if (!ORDER.contains(other)) ORDER.add(other);
        ORDER.add(ORDER.indexOf(other), id);
        LAYERS.put(id, layer);
    }
}
