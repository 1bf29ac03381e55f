/*
 * Plays the host's side of the mod against the stub library classes. It prints what the
 * entrypoints registered, then drives the item and the singularity it spawns through one server
 * world, tick by tick. The world, player, bystander and stack are shared by the use phase and then
 * the singularity phase. That order is fixed, because the singularity exists only once the charged
 * use ends. A snapshot saved mid-life is finally loaded into a fresh entity to show what its NBT
 * carries over.
 */
package evrarix.example;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import evrarix.OmegaSingularity;
import evrarix.entity.OmegaSingularityEntity;

/**
 * Does the host's part with the stand-ins in stubs/: loads the mod's entrypoints from its
 * fabric.mod.json, then plays its item and its singularity in a server world.
 */
public class HostExample {

    public static void main(String[] args) throws Exception {
        loadMod();
        System.out.println("Items registered: " + class_7923.field_41178.getEntries().keySet());
        System.out.println("Entity types registered: " + class_7923.field_41177.getEntries().keySet());
        List<class_1792> tab = new ArrayList<>();
        // The combat tab's event holds the listeners the main entrypoint registered; firing it
        // with the list's add collects the items they put in.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).fire(tab::add);
        tab.forEach(item -> System.out.println("Combat tab holds: " + item.getClass().getSimpleName()));
        System.out.println("Renderer: " + EntityRendererRegistry.createRenderer(OmegaSingularity.OmegaSingularity_ENTITY_TYPE,
            new EntityRendererRegistry.Context()).getClass().getSimpleName());

        class_1792 item = OmegaSingularity.OmegaSingularity_ITEM;
        List<class_2561> tooltip = new ArrayList<>();
        item.method_7851(null, null, tooltip, null);
        tooltip.forEach(line -> System.out.println("Tooltip: " + line.getString() + " " + line.getFormats()));

        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world, false);
        class_1309 bystander = new class_1309(null, world);
        bystander.method_5814(5, 0, 0);
        world.method_8649(player);
        world.method_8649(bystander);
        class_1799 stack = new class_1799(item, 1);
        player.setStackInHand(class_1268.MAIN_HAND, stack);
        // Starting the use sets the player's active hand, so the loop below runs until the item
        // ends the use itself, which the item test shows happens on the 100th tick, when the
        // singularity spawns.
        item.method_7836(world, player, class_1268.MAIN_HAND);
        for (int tick = 1; player.isUsingItem(); tick++) {
            world.tick();
            if (tick % 25 == 0 || !player.isUsingItem()) {
                // Prints every 25 ticks and once more on the tick the use ends, reading the
                // stack's NBT component, or the empty default if none was set.
                System.out.println("Use tick " + tick + ": " + stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461());
            }
        }
        // Index 2 is the singularity: the player and bystander were added first, and nothing else
        // joins the world while charging.
        OmegaSingularityEntity singularity = (OmegaSingularityEntity) world.getEntities().get(2);
        System.out.println("Singularity at " + singularity.method_19538() + ", player at " + player.method_19538()
            + ", owned by the player: " + (singularity.getOwner() == player) + "; stack count now " + stack.getCount());

        // Starting at -1 makes the first tick's phase, 0 in the entity test, count as a change, so
        // the state prints at once.
        int phase = -1;
        int age = 0;
        int blocksSet = 0;
        class_2487 saved = null;
        while (!singularity.isRemoved()) {
            world.tick();
            class_2487 nbt = singularity.save();
            age = nbt.method_10550("Age").orElse(0);
            // Keeps the snapshot from age 330, inside phase 2 (ages 300 to 399), for the reload at
            // the end.
            if (age == 330) {
                saved = nbt;
            }
            // Printing only when the phase or the number of set blocks changes gives one line per
            // event rather than one per tick.
            if (nbt.method_10550("Phase").orElse(0) != phase || world.getBlockStates().size() != blocksSet) {
                phase = nbt.method_10550("Phase").orElse(0);
                blocksSet = world.getBlockStates().size();
                printState(world, singularity, bystander, player);
            }
        }
        printState(world, singularity, bystander, player);
        System.out.println("Singularity removed at age " + age);

        // A new entity of the mod's type in an empty world, loaded from the age-330 snapshot,
        // should report Age 330 and Phase 2 again, as the entity test checks.
        class_1297 loaded = OmegaSingularity.OmegaSingularity_ENTITY_TYPE.method_5883(new class_3218(), class_3730.field_16461);
        loaded.load(saved);
        System.out.println("Saved at " + saved + ", loaded entity resumes from " + loaded.save());
    }

    /** Reads the entrypoints from fabric.mod.json as the loader does, then runs main and client ones. */
    public static void loadMod() throws Exception {
        JsonObject entrypoints;
        // The file must sit at the classpath root, since getResourceAsStream gives null otherwise
        // and no reader can be built.
        try (InputStreamReader reader = new InputStreamReader(HostExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each listed class needs a public no-argument constructor and must implement the
        // interface it is cast to, or reflection or the cast throws.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // A client array must be present too, since getAsJsonArray returns null for a missing
        // member.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    private static void printState(class_3218 world, OmegaSingularityEntity singularity, class_1309 bystander, class_1657 owner) {
        // The block lookup at the singularity's block position gives null while nothing has been
        // set there.
        System.out.println(singularity.save() + ": bystander velocity " + bystander.getVelocity() + " health " + bystander.getHealth()
            + ", owner health " + owner.getHealth()
            + ", lightning bolts " + world.getEntities().stream().filter(entity -> entity instanceof class_1538).count()
            + ", explosions " + world.getExplosions().size() + ", blocks set " + world.getBlockStates().size() + ", the one at its center " + world.getBlockStates().get(singularity.method_24515()));
    }
}
