// The host's part, loading the mod as Forge would and playing a server; main() is the example.
package host;

import com.mojang.authlib.GameProfile;
import com.tellarix.revivermod.RevivermodMod;
import com.tellarix.revivermod.init.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.*;

public class Main {
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = new ServerLevel(server, new LevelData(0, 64, 0));

	public static void load(Class<?> modClass) throws Exception {
		modClass.getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Path file : Files.walk(root.resolve(modClass.getPackageName().replace('.', '/'))).filter(f -> f.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
			// Every class with @Mod.EventBusSubscriber goes on the mod bus here, whatever its bus
			// attribute; Forge honours that attribute, which defaults to Forge's own bus.
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				modBus.register(type);
		}
		ResourceLocation witherDeath = new ResourceLocation("entity.wither.death");
		ForgeRegistries.SOUND_EVENTS.register(witherDeath, SoundEvent.m_262824_(witherDeath));
		for (Object registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, Registries.f_279569_))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLClientSetupEvent());
	}

	public ServerPlayer join(String name, GameType gameType) {
		ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), name));
		player.m_143403_(gameType);
		player.m_6021_(20, 64, 20);
		level.players.add(player);
		return player;
	}

	public void useItem(ServerPlayer player) {
		// Calling the item directly skips the game's spectator and cooldown checks, and the
		// returned stack is dropped, where the game would put it in the hand.
		player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	public void useBlock(ServerPlayer player, BlockPos pos) {
		// The block is called directly with a null hit, whereas the game goes through the block
		// state and passes the real hit result.
		level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
	}

	public IItemHandler placeReviverBlock(BlockPos pos) {
		level.m_46597_(pos, RevivermodModBlocks.REVIVER_BLOCK.get().m_49966_());
		IItemHandler[] slots = new IItemHandler[1];
		level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> slots[0] = handler);
		return slots[0];
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	public static ItemStack reviver(String name, int count) {
		return new ItemStack(RevivermodModItems.REVIVER.get(), count).m_41714_(Component.m_237113_(name));
	}

	public long visualBolts() {
		return level.entities.stream().filter(entity -> entity instanceof LightningBolt bolt && bolt.f_20862_).count();
	}

	public boolean advancementDone(ServerPlayer player) {
		return player.m_135996_(server.m_136041_(new ResourceLocation("revivermod:death_is_no_more"))).m_8193_();
	}

	void report(String what, ServerPlayer player) {
		System.out.println("\n" + what + "; 100 ticks on, " + player.m_7755_().getString() + ": " + player.m_9290_() + " at " + player.m_20182_() + "\neffects: "
				+ player.m_21220_().stream().map(MobEffectInstance::m_19544_).toList() + "; advancement: " + advancementDone(player) + "\ncommands: " + server.ran
				+ "\nvisual bolts: " + visualBolts() + "; sounds: " + level.sounds);
	}

	public static void main(String[] args) throws Exception {
		load(RevivermodMod.class);
		CreativeModeTab tab = RevivermodModTabs.THE_REVIVER.get();
		System.out.println(tab.m_40786_().getString() + ": " + tab.m_261235_().stream().map(stack -> stack.m_41720_().getClass().getSimpleName()).toList());
		Main host = new Main();
		ServerPlayer spectator = host.join(args[0], GameType.SPECTATOR), helper = host.join("Helper", GameType.SURVIVAL);
		helper.m_150109_().m_6836_(0, reviver(args[1], 2));
		host.useItem(helper);
		host.tick(100);
		host.report("Helper holds 2 revivers named " + args[1] + ", uses one, keeps " + helper.m_150109_().m_8020_(0).m_41613_(), spectator);

		spectator.m_143403_(GameType.SPECTATOR);
		BlockPos pos = new BlockPos(10, 64, 10);
		IItemHandler slots = host.placeReviverBlock(pos);
		host.useBlock(helper, pos);
		AbstractContainerScreen<?> screen = Minecraft.m_91087_().f_91080_;
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		System.out.println("\nHelper opens the reviver block: " + screen.getClass().getSimpleName() + ", " + screen.f_97732_.f_38839_.size() + " slots, drawn: " + graphics.drawn);
		screen.f_97732_.f_38839_.get(0).m_5852_(reviver(args[1], 1));
		host.level.entities.clear();
		host.server.ran.clear();
		host.level.setPowered(pos, true);
		host.tick(100);
		host.report("Reviver named " + args[1] + " put in slot 0 via the menu, block powered; slot 0 keeps " + slots.getStackInSlot(0).m_41613_() + ", explosions " + host.level.explosions, spectator);
	}
}
