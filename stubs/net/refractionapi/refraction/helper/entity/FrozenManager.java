// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.helper.entity;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

// Frozen entities are held at their position after every server tick, until unfrozen or their ticks run out.
public final class FrozenManager {
    private record Frozen(Vec3 pos, int ticks) {
    }

    private static final Map<Entity, Frozen> FROZEN = new WeakHashMap<>();

    static {
        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, e -> tick());
    }

    public static void setFrozen(Entity entity, Vec3 pos) {
        FROZEN.put(entity, new Frozen(pos, -1));
    }

    public static void setFrozenTicks(Entity entity, int ticks) {
        Frozen old = FROZEN.get(entity);
        FROZEN.put(entity, new Frozen(old != null ? old.pos() : entity.position(), ticks));
    }

    public static void unfreeze(Entity entity) {
        FROZEN.remove(entity);
    }

    private static void tick() {
        for (Iterator<Map.Entry<Entity, Frozen>> it = FROZEN.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Entity, Frozen> e = it.next();
            Frozen f = e.getValue();
            if (!e.getKey().isAlive() || f.ticks() == 0) {
                it.remove();
                continue;
            }
            e.getKey().setPos(f.pos());
            e.getKey().setDeltaMovement(Vec3.ZERO);
            if (f.ticks() > 0) e.setValue(new Frozen(f.pos(), f.ticks() - 1));
        }
    }
}
