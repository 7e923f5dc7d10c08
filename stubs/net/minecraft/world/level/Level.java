// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;

public abstract class Level implements WorldGenLevel {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    protected long gameTime, dayTime;
    protected boolean raining;

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public abstract RecipeManager getRecipeManager();
    public MinecraftServer getServer() { return null; }
    public RegistryAccess registryAccess() { return RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY); }
    @Override public boolean isClientSide() { return isClientSide; }
    @Override public RandomSource getRandom() { return random; }
    public GameRules getGameRules() { return gameRules; }
    public long getGameTime() { return gameTime; }
    public void setDayTime(long time) { dayTime = time; }
    /**
     * Day here is a fixed span of day time, ticks 0 to 12999 and from 23000 on, modulo 24000;
     * Minecraft instead tests how dark the sky is.
     */
    public boolean isDay() { long t = dayTime % 24000; return t < 13000 || t >= 23000; }
    public boolean isNight() { return !isDay(); }
    /**
     * Minecraft also checks the heightmap and the biome's precipitation, which this stub skips.
     */
    public boolean isRainingAt(BlockPos pos) { return raining && getBrightness(LightLayer.SKY, pos) == 15; }

    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    @Override public boolean isStateAtPosition(BlockPos pos, Predicate<BlockState> predicate) { return predicate.test(getBlockState(pos)); }
    /**
     * A fresh chunk object comes back on every call, whatever the status or load flag.
     */
    @Override public ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load) { return new ChunkAccess(this, x, z); }

    public void setBlockEntity(BlockEntity be) {
        be.setLevel(this);
        be.clearRemoved();
        BlockEntity old = blockEntities.put(be.getBlockPos(), be);
        if (old != null && old != be) old.setRemoved();
        be.onLoad();
    }
    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.setRemoved();
    }

    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        boolean moving = (flags & Block.UPDATE_MOVE_BY_PISTON) != 0;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        if (!isClientSide) old.onRemove(this, pos, state, moving);
        if (old.hasBlockEntity() && !old.is(state.getBlock())) removeBlockEntity(pos);
        if (state.hasBlockEntity()) {
            BlockEntity be = blockEntities.get(pos);
            if (be == null) {
                be = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
                if (be != null) setBlockEntity(be);
            } else be.setBlockState(state);
        }
        if (!isClientSide) state.onPlace(this, pos, old, moving);
        if ((flags & Block.UPDATE_CLIENTS) != 0) sendBlockUpdated(pos, old, state, flags);
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) updateNeighborsAt(pos, state.getBlock());
        if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0) for (Direction d : Direction.values()) {
            BlockPos n = pos.relative(d);
            BlockState ns = getBlockState(n), updated = ns.updateShape(d.getOpposite(), getBlockState(pos), this, n, pos);
            if (updated == ns) continue;
            // A neighbour that no longer survives breaks with its drops.
            if (!updated.isAir()) setBlock(n, updated, flags & ~(Block.UPDATE_NEIGHBORS | Block.UPDATE_SUPPRESS_DROPS));
            else if (!isClientSide) destroyBlock(n, true, null);
        }
        return true;
    }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }
    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL | (moving ? Block.UPDATE_MOVE_BY_PISTON : 0)); }
    public boolean destroyBlock(BlockPos pos, boolean drop, Entity entity) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop) Block.dropResources(state, this, pos, getBlockEntity(pos), entity, ItemStack.EMPTY);
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }
    /**
     * No client is told of the change in this stub.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void updateNeighborsAt(BlockPos pos, Block block) {
        for (Direction d : Direction.values()) {
            BlockPos n = pos.relative(d);
            getBlockState(n).handleNeighborChanged(this, n, block, pos, false);
        }
    }
    public int getSignal(BlockPos pos, Direction direction) { return getBlockState(pos).getSignal(this, pos, direction); }
    public boolean hasNeighborSignal(BlockPos pos) {
        for (Direction d : Direction.values()) if (getSignal(pos.relative(d), d) > 0) return true;
        return false;
    }

    @Override public void scheduleTick(BlockPos pos, Fluid fluid, int delay) { scheduledTicks.add(new ScheduledTick(pos.immutable(), fluid, gameTime + delay)); }

    /**
     * Light comes from scanning every stored block, not from Minecraft's light engine. Sky light
     * is 15 unless an occluding block sits anywhere above in the same column. Block light drops by
     * one per Manhattan step and passes through walls, so an emission of 14 three steps away gives
     * 11.
     */
    @Override public int getBrightness(LightLayer layer, BlockPos pos) {
        int light = layer == LightLayer.SKY ? 15 : 0;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (layer == LightLayer.BLOCK) light = Math.max(light, e.getValue().getLightEmission() - p.distManhattan(pos));
            else if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY() && e.getValue().canOcclude()) return 0;
        }
        return light;
    }
    /**
     * Only block shapes are tested; Minecraft's check also covers colliding entities and the world
     * border.
     */
    public boolean noCollision(Entity entity, AABB box) {
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX, box.maxY, box.maxZ)))
            for (AABB b : getBlockState(p).getCollisionShape(this, p).toAabbs()) if (b.move(p).intersects(box)) return false;
        return true;
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        entity.onAddedToLevel();
        return true;
    }
    public List<Entity> getAllEntities() { return List.copyOf(entities); }
    public Entity getEntity(int id) {
        for (Entity e : entities) if (e.getId() == id) return e;
        return null;
    }
    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && predicate.test(e)).toList();
    }
    public List<Entity> getEntities(Entity except, AABB box) { return getEntities(except, box, e -> true); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
        return getEntities(null, box, e -> type.isInstance(e) && predicate.test(type.cast(e))).stream().map(type::cast).toList();
    }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
    public List<? extends Player> players() { return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
    public Player getNearestPlayer(Entity entity, double distance) {
        Player best = null;
        double bestSq = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player p : players()) {
            double d = p.distanceToSqr(entity.getX(), entity.getY(), entity.getZ());
            if (d < bestSq) { bestSq = d; best = p; }
        }
        return best;
    }
    public <T extends LivingEntity> T getNearestEntity(List<? extends T> candidates, TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
        T best = null;
        double bestSq = Double.MAX_VALUE;
        for (T e : candidates) {
            double d = e.distanceToSqr(x, y, z);
            if (d < bestSq && conditions.test(source, e)) { bestSq = d; best = e; }
        }
        return best;
    }

    /**
     * Sounds, particles, destroy effects and game events do nothing in this stub.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source) {}
    public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    public void addDestroyBlockEffect(BlockPos pos, BlockState state) {}
    public void gameEvent(Entity entity, Holder<GameEvent> event, BlockPos pos) {}
    public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) {}

    public void tick() {
        gameTime++;
        dayTime++;
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(be.getBlockPos());
            if (!be.isRemoved() && state.getBlock() instanceof EntityBlock eb) tickBlockEntity(eb.getTicker(this, state, be.getType()), state, be);
        }
        if (this instanceof ServerLevel server) {
            List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.time <= gameTime).toList();
            scheduledTicks.removeAll(due);
            for (ScheduledTick t : due) {
                BlockState state = getBlockState(t.pos);
                // Ticks scheduled for a fluid are dropped without running, where Minecraft would
                // tick the fluid state.
                if (t.type instanceof Block b && state.is(b)) state.tick(server, t.pos, random);
            }
            int speed = gameRules.getInt(GameRules.RULE_RANDOMTICKING);
            // Each randomly ticking block fires with chance speed/4096, 3/4096 at the default.
            // This approximates Minecraft, which picks speed random positions in each 16x16x16
            // section.
            for (Map.Entry<BlockPos, BlockState> e : List.copyOf(blocks.entrySet()))
                if (e.getValue().isRandomlyTicking() && random.nextInt(4096) < speed && getBlockState(e.getKey()) == e.getValue()) e.getValue().randomTick(server, e.getKey(), random);
        }
        for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(BlockEntityTicker<T> ticker, BlockState state, BlockEntity be) {
        if (ticker != null) ticker.tick(this, be.getBlockPos(), state, (T) be);
    }

    private record ScheduledTick(BlockPos pos, Object type, long time) {}
}
