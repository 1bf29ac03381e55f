// Stand-in for Fabric's creative tab events: one event a tab, fired by the host when it builds it.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
    private static final Map<class_7706, Event> EVENTS = new EnumMap<>(class_7706.class);

    public static Event modifyEntriesEvent(class_7706 tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event());
    }

    public interface Entries {
        void method_45421(class_1792 item);
    }

    public static final class Event {
        private final List<Consumer<Entries>> listeners = new ArrayList<>();

        public void register(Consumer<Entries> listener) {
            listeners.add(listener);
        }

        /**
         * In Fabric, the game calls listeners through the event's invoker; here the host fires
         * them itself.
         */
        public void fire(Entries entries) {
            listeners.forEach(listener -> listener.accept(entries));
        }
    }
}
