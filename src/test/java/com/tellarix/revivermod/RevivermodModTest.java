/*
 * JUnit tests run the mod inside the host's Main, which is loaded once for the class. Each test
 * gets a fresh host with Alex spectating and Helper in survival. The tests check the tab's item
 * order, revival by item use and by a powered block, and the block's menu and entity preview.
 */
package com.tellarix.revivermod;

import static host.Main.reviver;
import static org.junit.jupiter.api.Assertions.*;

import com.tellarix.revivermod.client.gui.ReviverBlockGUIScreen;
import com.tellarix.revivermod.init.*;

import host.Main;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.*;

class RevivermodModTest {
	final Main host = new Main();
	final ServerPlayer alex = host.join("Alex", GameType.SPECTATOR), helper = host.join("Helper", GameType.SURVIVAL);
	final List<String> commands = host.server.ran;
	final BlockPos block = new BlockPos(10, 64, 10);

	@BeforeAll
	static void load() throws Exception {
		Main.load(RevivermodMod.class);
	}

	/**
	 * Shared revive timeline, counted from the triggering action. After 40 ticks the given number
	 * of visual bolts exist, and after 99 Alex is still spectating. At 100, Alex is in survival at
	 * the level's spawn 0, 64, 0 with six effects and the advancement done, and commands 0 and 2
	 * are weather thunder then clear.
	 */
	void assertRevivedAfter(int bolts) {
		host.tick(40);
		assertEquals(bolts, host.visualBolts());
		host.tick(59);
		assertEquals(GameType.SPECTATOR, alex.m_9290_());
		host.tick(1);
		assertEquals("SURVIVAL at 0.0, 64.0, 0.0", alex.m_9290_() + " at " + alex.m_20182_());
		assertEquals(6, alex.m_21220_().size());
		assertTrue(host.advancementDone(alex));
		assertEquals(List.of("weather thunder", "weather clear"), List.of(commands.get(0), commands.get(2)));
	}

	@Test
	void tabListsBlockThenReviver() {
		assertEquals(List.of(RevivermodModItems.REVIVER_BLOCK.get(), RevivermodModItems.REVIVER.get()), RevivermodModTabs.THE_REVIVER.get().m_261235_().stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void reviverUsedByHandRevivesOnlyASpectator() {
		// The first use, with Alex not spectating, must lead to no command within 100 ticks and
		// consume nothing; the second revives Alex and uses up one of the two revivers.
		alex.m_143403_(GameType.SURVIVAL);
		helper.m_150109_().m_6836_(0, reviver("Alex", 2));
		host.useItem(helper);
		host.tick(100);
		assertEquals(List.of(), commands);
		alex.m_143403_(GameType.SPECTATOR);
		host.useItem(helper);
		assertRevivedAfter(8);
		assertEquals(1, helper.m_150109_().m_8020_(0).m_41613_());
	}

	@Test
	void poweredBlockRevivesPlayerNamedInSlot0() {
		// Powering the empty block and then unpowering it do nothing; the later off-to-on change
		// consumes the lone reviver and records a 4.0 explosion at the block.
		IItemHandler slots = host.placeReviverBlock(block);
		host.level.setPowered(block, true);
		slots.setStackInSlot(0, reviver("Alex", 1));
		host.level.setPowered(block, false);
		host.tick(100);
		assertEquals(List.of(), commands);
		host.level.setPowered(block, true);
		assertEquals(0, slots.getStackInSlot(0).m_41613_());
		assertRevivedAfter(3);
		assertEquals(List.of("4.0 at 10.0, 64.0, 10.0 MOB"), host.level.explosions);
	}

	@Test
	void rightClickOpensMenuShowingWitherSkeleton() {
		IItemHandler slots = host.placeReviverBlock(block);
		host.useBlock(helper, block);
		ReviverBlockGUIScreen screen = (ReviverBlockGUIScreen) Minecraft.m_91087_().f_91080_;
		// The 37 slots are the block slot plus 36 player slots.
		assertEquals(37, screen.f_97732_.f_38839_.size());
		ItemStack stack = reviver("Alex", 1);
		screen.f_97732_.f_38839_.get(0).m_5852_(stack);
		assertSame(stack, slots.getStackInSlot(0));
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		assertTrue(graphics.drawn.stream().anyMatch(WitherSkeleton.class::isInstance));
	}
}
