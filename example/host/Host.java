/*
 * Drives the pickablepets mod from a text script read on standard input, printing each visible
 * effect and keeping it in log. The constructor registers the mod and its client parts on the
 * Forge buses, then start builds one server, one server player and one client player. For each
 * script line, act takes a before picture of inventory slot descriptions, level entities and xp
 * levels. It then runs the action and calls settle so queued server work takes effect, and prints
 * what differs afterwards. stop writes every non-player entity to entities.dat in the world folder
 * and start reads them back, so "restart" keeps pets while the player objects are rebuilt.
 */
package host;

import com.lansavik.pickablepets.*;
import com.lansavik.pickablepets.client.gui.ReviveAltarScreen;
import com.lansavik.pickablepets.commands.ReviveCommand;
import com.lansavik.pickablepets.forge.*;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.Polarice3.Goety.common.entities.neutral.Owned;
import dev.architectury.event.events.client.ClientPlayerEvent;
import dev.architectury.event.events.common.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import ru.xishnikus.thedawnera.common.entity.entity.base.BaseAnimal;

/** The example host: Forge's part, one integrated server and its one client. */
public class Host {
    /**
     * Position of the single revive altar; start sets the altar block here in both the server
     * level and the client level, and "altar" and drawAltar look it up here.
     */
    public static final BlockPos ALTAR = new BlockPos(0, 64, 0);
    public final Minecraft mc = Minecraft.m_91087_();
    /**
     * Posted once on the mod bus in the constructor; drawAltar later takes the altar block
     * entity's renderer provider from the list it filled.
     */
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    /**
     * Posted once in the constructor; only its first key mapping's name is read, for the startup
     * line.
     */
    public final RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
    private final Path world;
    /**
     * Name from a "pet" line to the UUID of the entity it spawned; a later "pet" line with the
     * same name overwrites it, so find then reaches only the newest one.
     */
    private final Map<String, UUID> ids = new HashMap<>();
    /**
     * One profile shared by the server player and the client player; its UUID is derived from the
     * bytes of "Steve", so it is the same on every run and restart, and ownership set by spawn
     * keeps matching.
     */
    private final GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Steve".getBytes()), "Steve");
    /**
     * Every printed line, in order.
     */
    public final List<String> log = new ArrayList<>();
    /**
     * Both are replaced by each call to start.
     */
    public MinecraftServer server;
    public ServerPlayer player;

    /**
     * args[0] is the world folder (default "world") and args[1] a comma-separated list of mod ids
     * reported as loaded. Blank lines are skipped, each other line is echoed with "> " and run,
     * and at end of input stop saves the entities before exiting.
     */
    public static void main(String[] args) throws Exception {
        Host host = new Host(Path.of(args.length > 0 ? args[0] : "world"), args.length > 1 ? List.of(args[1].split(",")) : List.of());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            host.say("> " + line.trim());
            host.act(line.trim());
        }
        host.stop();
        System.exit(0);
    }

    public Host(Path world, List<String> mods) throws IOException {
        this.world = world;
        // The ids from the command line join the mod list before PickablePetsForge is created.
        ModList.get().loaded.addAll(mods);
        new PickablePetsForge();
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.register(PickablePetsClientForge.class);
        MinecraftForge.EVENT_BUS.register(ClientEvents.class);
        // Client setup comes first, then the renderer and key events, whose filled lists the next
        // line reads.
        modBus.post(new FMLClientSetupEvent());
        modBus.post(renderers);
        modBus.post(keys);
        say("loaded pickablepets with " + ModList.get().loaded + ": key " + keys.keys.get(0).name + ", " + renderers.blockEntityRenderers.size() + " block entity renderer, pickup cost " + PickablePets.CONFIG.PickupCost);
        start();
    }

    /**
     * Commands and the altar block are in place before SERVER_STARTED fires, which CachedPets.load
     * listens to. Saved entities are added after it, and the player joins last.
     */
    public void start() throws IOException {
        server = new MinecraftServer(world);
        ReviveCommand.register(server.m_129892_().f_82090_);
        var altar = PPRegistry.REVIVE_ALTAR_BLOCK.get().m_49966_();
        server.m_129783_().m_7731_(ALTAR, altar, 3);
        mc.server = server;
        mc.f_91073_ = new net.minecraft.world.level.Level(true, null);
        mc.f_91073_.m_7731_(ALTAR, altar, 3);
        LifecycleEvent.SERVER_STARTED.invoker().stateChanged(server);
        // There is no entities.dat on the first run. Each key is an entity UUID string, and each
        // compound carries the "id" written by save, which picks the type before the rest is
        // loaded. An unknown id makes orElseThrow stop start.
        if (Files.exists(world.resolve("entities.dat"))) {
            var saved = NbtIo.m_128937_(world.resolve("entities.dat").toFile());
            for (String key : saved.m_128431_()) {
                var e = EntityType.m_20632_(saved.m_128469_(key).m_128461_("id")).orElseThrow().m_20615_(server.m_129783_());
                e.m_20258_(saved.m_128469_(key));
                server.m_129783_().m_7967_(e);
            }
        }
        // A rebuilt player takes over the old one's xp levels, inventory object, creative flag and
        // the old server's op list; the first player starts with 5 levels.
        ServerPlayer old = player;
        player = new ServerPlayer(server, server.m_129783_(), profile);
        player.f_36078_ = old == null ? 5 : old.f_36078_;
        if (old != null) {
            player.f_36093_ = old.f_36093_;
            player.creative = old.creative;
            server.m_6846_().ops.addAll(old.f_8924_.m_6846_().ops);
        }
        // Both players stand at 2.5, 64, 2.5, so a pet spawned at the default distance of 2 lands
        // at x 4.5.
        player.m_6034_(2.5, 64, 2.5);
        server.m_6846_().players.add(player);
        server.m_129783_().m_7967_(player);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, profile);
        // The client player gets the very same inventory object, so the client join handler in
        // PickablePetsClient scans the stacks the server player holds.
        mc.f_91074_.f_36093_ = player.f_36093_;
        mc.f_91074_.m_6034_(2.5, 64, 2.5);
        // The server join fires before the client join.
        PlayerEvent.PLAYER_JOIN.invoker().join(player);
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.invoker().process(mc.f_91074_);
        say(profile.getName() + " joined world " + PickablePetsClient.WORLD_NAME);
        settle();
    }

    /**
     * SERVER_STOPPING fires first, so CachedPets.save runs before entities.dat is written. Players
     * are left out because start makes them anew, and each entity is keyed by its UUID string.
     */
    public void stop() throws IOException {
        LifecycleEvent.SERVER_STOPPING.invoker().stateChanged(server);
        var saved = new CompoundTag();
        for (Entity e : server.m_129783_().entities) if (!(e instanceof ServerPlayer)) saved.m_128365_(e.m_20148_().toString(), save(e));
        NbtIo.m_128944_(saved, world.resolve("entities.dat").toFile());
        say("server stopped");
    }

    /**
     * The entity's own data plus "id" with its type key. start reads this form back, and the "old"
     * action stores it under "pet_info", where CachedPets.addOldPet reads "id" and "UUID".
     */
    public static CompoundTag save(Entity e) {
        var tag = e.m_20240_(new CompoundTag());
        tag.m_128359_("id", EntityType.m_20613_(e.m_6095_()).toString());
        return tag;
    }

    private void say(String line) {
        System.out.println(line);
        log.add(line);
    }

    /**
     * Returns null when the name was never spawned or its entity is no longer in the level.
     */
    public LivingEntity find(String name) {
        return (LivingEntity) server.m_129783_().entities.stream().filter(e -> e.m_20148_().equals(ids.get(name))).findFirst().orElse(null);
    }

    /**
     * The first word picks the action. The before pictures are taken here, and the differences are
     * printed after settle.
     */
    public void act(String line) throws Exception {
        String[] w = line.split("\\s+");
        var inventory = snapshot();
        var entities = new HashSet<>(server.m_129783_().entities);
        int xp = player.f_36078_;
        switch (w[0]) {
            case "pet" -> spawn(w);
            // Puts the named entity on mc.f_91076_, clicks the pickup key once and posts one
            // client tick END event, so handlers listening on that tick see the click.
            case "key" -> {
                mc.f_91076_ = find(w[1]);
                PickablePetsClient.KEY.click();
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            }
            case "use" -> {
                // Uses the stack in the given slot with the main hand on the top face of block 2,
                // 63, 2; an empty slot does nothing.
                ItemStack stack = player.f_36093_.m_8020_(Integer.parseInt(w[1]));
                if (!stack.m_41619_()) stack.m_41720_().m_6225_(new UseOnContext(server.m_129783_(), player, InteractionHand.MAIN_HAND, stack,
                        new BlockHitResult(Direction.UP, new BlockPos(2, 63, 2))));
            }
            case "kill" -> find(w[1]).m_6074_();
            case "altar" -> {
                // Clicks the altar as the client player on the client level, which opens
                // ReviveAltarScreen, then prints what the altar renderer draws.
                var state = mc.f_91073_.m_8055_(ALTAR);
                state.m_60734_().m_6227_(state, mc.f_91073_, ALTAR, mc.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, ALTAR));
                drawAltar();
            }
            // Needs the screen opened by an earlier "altar" line, or the cast fails.
            case "remove" -> ((ReviveAltarScreen) mc.f_91080_).removePet(ids.get(w[1]));
            case "old" -> {
                // Builds a pet item in the old form, with the pet's saved data under "pet_info",
                // and removes the pet. The client join after a "restart" sends the item to the
                // server for conversion.
                LivingEntity pet = find(w[1]);
                ItemStack stack = new ItemStack(PPRegistry.PET_ITEM.get());
                stack.m_41784_().m_128365_("pet_info", save(pet));
                pet.m_142687_(Entity.RemovalReason.DISCARDED);
                player.m_36356_(stack);
            }
            case "xp" -> player.f_36078_ = Integer.parseInt(w[1]);
            case "mode" -> player.creative = w[1].equals("creative");
            case "op" -> server.m_6846_().ops.add(profile.getId());
            // The entity picture is taken again after the restart, so entities reloaded from
            // entities.dat are not reported as placed.
            case "restart" -> { stop(); start(); entities = new HashSet<>(server.m_129783_().entities); }
            default -> {
                // Any other line must start with "/" and runs as a command from the player. A
                // syntax error goes to the client player's chat instead of ending the script. An
                // unknown action returns early, which skips settle and the differences.
                if (!line.startsWith("/")) { say("unknown action"); return; }
                try { server.m_129892_().f_82090_.execute(line.substring(1), new CommandSourceStack(player)); }
                catch (CommandSyntaxException e) { mc.f_91074_.m_5661_(Component.m_237113_(e.getMessage()), false); }
            }
        }
        settle();
        // The screen's list is drawn only after "altar" or "remove", once settle has let the
        // server's reply reach it.
        if (mc.f_91080_ instanceof ReviveAltarScreen screen && (w[0].equals("altar") || w[0].equals("remove"))) {
            GuiGraphics graphics = new GuiGraphics();
            screen.m_88315_(graphics, 0, 0, 0);
            say("altar screen lists " + graphics.drawn);
        }
        for (Entity e : entities) if (!server.m_129783_().entities.contains(e)) say("removed " + describe(e));
        for (Entity e : server.m_129783_().entities) if (!entities.contains(e)) say("placed " + describe(e));
        var now = snapshot();
        // Slots are compared by description, so a change that keeps the description the same is
        // not reported.
        for (int i = 0; i < now.size(); i++) if (!now.get(i).equals(inventory.get(i))) say("inventory slot " + i + ": " + now.get(i) + drawSlot(i));
        if (player.f_36078_ != xp) say("xp levels " + xp + " -> " + player.f_36078_);
    }

    /**
     * Reads "pet <type> <name> [wild] [baby] [sleeping] [distance]". Unless "wild" is given, the
     * owner is set by whichever of the three routes the entity type supports. "baby" passes -24000
     * to m_146762_, and only for an AgeableMob. The first flag made only of digits and dots is the
     * x offset, default 2; for example "pet minecraft:wolf Rex 3.5" puts Rex at x 6.0, beside a
     * player at 2.5.
     */
    private void spawn(String[] w) {
        LivingEntity pet = (LivingEntity) EntityType.m_20632_(w[1]).orElseThrow().m_20615_(server.m_129783_());
        pet.m_6593_(Component.m_237113_(w[2]));
        List<String> flags = Arrays.asList(w).subList(3, w.length);
        if (!flags.contains("wild")) {
            if (pet instanceof TamableAnimal tamable) tamable.m_21816_(profile.getId());
            if (pet instanceof BaseAnimal animal) animal.setOwnerUUID(profile.getId());
            if (pet instanceof Owned owned) owned.setTrueOwner(player);
        }
        if (flags.contains("baby") && pet instanceof AgeableMob mob) mob.m_146762_(-24000);
        if (flags.contains("sleeping")) pet.m_5802_(null);
        double away = flags.stream().filter(f -> f.matches("[0-9.]+")).mapToDouble(Double::parseDouble).findFirst().orElse(2);
        pet.m_6034_(player.m_20185_() + away, player.m_20186_(), player.m_20189_());
        server.m_129783_().m_7967_(pet);
        ids.put(w[2], pet.m_20148_());
    }

    /** Runs the server's tasks, lets the pet lists settle, prints what the player was shown. */
    private void settle() {
        // Three rounds of a 100 ms pause followed by running the server's queued tasks, so work
        // queued during one round is picked up by the next. The interrupt flag is set again rather
        // than dropped.
        for (int i = 0; i < 3; i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            server.runAllTasks();
        }
        // Lines the client was shown are printed once, then cleared, so the next settle does not
        // repeat them.
        mc.shown.forEach(this::say);
        mc.shown.clear();
    }

    /**
     * One description per inventory slot, in slot order, so act can compare the two pictures index
     * by index.
     */
    private List<String> snapshot() {
        List<String> slots = new ArrayList<>();
        for (int i = 0; i < player.f_36093_.m_6643_(); i++) slots.add(describe(player.f_36093_.m_8020_(i)));
        return slots;
    }

    /**
     * "pet_data" is checked before "pet_info", so a stack with both reads as a new-form item. A
     * new-form item reads as "pet item holding" followed by its "pet_type" and the "CustomName"
     * string from "pet_data".
     */
    private static String describe(ItemStack stack) {
        if (stack.m_41619_()) return "empty";
        var tag = stack.m_41783_();
        if (tag != null && tag.m_128441_("pet_data")) return "pet item holding " + tag.m_128461_("pet_type") + " " + tag.m_128469_("pet_data").m_128461_("CustomName");
        return tag != null && tag.m_128441_("pet_info") ? "old pet item holding " + tag.m_128469_("pet_info").m_128461_("CustomName") : "item";
    }

    private static String describe(Entity e) {
        return EntityType.m_20613_(e.m_6095_()) + " " + e.m_5446_().getString() + " at " + e.m_20185_() + " " + e.m_20186_() + " " + e.m_20189_() + " health " + ((LivingEntity) e).m_21223_();
    }

    /**
     * DRAWN is cleared first so the result lists only this item's draws. An empty slot, or a
     * renderer that draws nothing, adds no text to the slot line.
     */
    private String drawSlot(int slot) {
        ItemStack stack = player.f_36093_.m_8020_(slot);
        if (stack.m_41619_()) return "";
        MultiBufferSource.DRAWN.clear();
        IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, ItemDisplayContext.GUI, new PoseStack(), type -> null, 0xF000F0, 0);
        return MultiBufferSource.DRAWN.isEmpty() ? "" : " (drawn as " + MultiBufferSource.DRAWN + ")";
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void drawAltar() {
        // Renders the altar's block entity with a fresh provider context, no buffers and light
        // 0xF000F0, and prints whatever reached DRAWN.
        MultiBufferSource.DRAWN.clear();
        BlockEntityRendererProvider provider = renderers.blockEntityRenderers.get(PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get());
        provider.m_173570_(new BlockEntityRendererProvider.Context()).m_6922_(server.m_129783_().m_7702_(ALTAR), 0, new PoseStack(), type -> null, 0xF000F0, 0);
        say("altar drawn as " + MultiBufferSource.DRAWN);
    }
}
