// Stand-in for the game's world: its entities, explosions and block states, kept for the host.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    /**
     * Fixed for all worlds here; the game takes the height range from the dimension.
     */
    private static final int BOTTOM_Y = -64;
    private static final int TOP_Y = 320;

    public final boolean field_9236;
    private final List<class_1297> entities = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(entity -> entity != except && box.contains(entity.method_19538())).toList();
    }

    /**
     * Only records the explosion; unlike the game, nothing breaks or takes damage.
     */
    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        explosions.add(new Explosion(new class_243(x, y, z), power));
    }

    public boolean method_24794(class_2338 pos) {
        return pos.y() >= BOTTOM_Y && pos.y() < TOP_Y;
    }

    /**
     * Stores any position, unlike the game's world, which refuses one outside the height range.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blockStates.put(pos, state);
        return true;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
    }

    /** Ticks every entity once, those spawned during the tick from the next one, then drops the removed. */
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            entity.method_5773();
        }
        entities.removeIf(class_1297::isRemoved);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public List<Explosion> getExplosions() {
        return explosions;
    }

    public Map<class_2338, class_2680> getBlockStates() {
        return blockStates;
    }

    public record Explosion(class_243 pos, float power) {
    }

    public enum class_7867 {
        field_40891
    }
}
