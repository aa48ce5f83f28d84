// Stand-in for Minecraft's World (class_1937): block states and block entities by position, game
// time, and the sounds played. The host-side members place and use blocks and tick the world.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private final boolean isClient;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private long time;
    /** Host side: every sound played in this world, in order. */
    public final List<class_3414> playedSounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Sets the state; a new block that has an entity gets a new one, the same block keeps its own. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = states.put(pos, state);
        class_2586 entity = blockEntities.get(pos);
        if (entity != null && old.getBlock() == state.getBlock()) {
            return true;
        }
        blockEntities.remove(pos);
        if (state.getBlock() instanceof class_2237 block) {
            class_2586 created = block.method_10123(pos, state);
            created.world = this;
            blockEntities.put(pos, created);
        }
        return true;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public long method_75260() {
        return time;
    }

    /** Host side: the state at a position, or null where nothing was set. */
    public class_2680 getState(class_2338 pos) {
        return states.get(pos);
    }

    /** Host side: a player looking in a direction places a block. */
    public class_2680 place(class_2248 block, class_2338 pos, class_2350 lookDirection) {
        class_2680 state = block.method_9605(new class_1750(lookDirection));
        method_8652(pos, state, 3);
        return state;
    }

    /** Host side: a player uses the block at a position. */
    public class_1269 use(class_1657 player, class_2338 pos) {
        class_2680 state = states.get(pos);
        return state.getBlock().method_55766(state, this, pos, player, new class_3965(pos));
    }

    /** Host side: one game tick; each block entity's ticker runs with its current state. */
    public void tick() {
        time++;
        for (class_2586 entity : List.copyOf(blockEntities.values())) {
            class_2680 state = states.get(entity.field_11867);
            if (state.getBlock() instanceof class_2237 block) {
                tick(block, state, entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tick(class_2237 block, class_2680 state, T entity) {
        class_5558<T> ticker = block.method_31645(this, state, (class_2591<T>) entity.type);
        if (ticker != null) {
            ticker.tick(this, entity.field_11867, state, entity);
        }
    }
}
