/*
 * Opens a trade screen when a player right-clicks a TenTenNPCEntity or TeuchiNPCEntity whose
 * if_battle value is 0.0, then stocks that screen's slots with fixed items. The event handler
 * drops duplicate hand events and forwards to the private execute. The public overload reaches the
 * same code with a null event. Each NPC branch plays a talk sound through a server command, runs
 * NPCFaceProcedure, opens its menu for a server player and then writes item stacks into the
 * player's current menu by slot index.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.TenTenNPCEntity;
import net.mcreator.narutoto.entity.TeuchiNPCEntity;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.Trade2Menu;
import net.mcreator.narutoto.world.inventory.TradeMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class OpenTradeProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event can fire once for each hand; only the event whose hand equals the
		// value from m_7655_ gets through, so the sound and the menu are not triggered twice for
		// one click.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The event's position is split into x, y and z here, and execute rebuilds a BlockPos from
		// them for the menu.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * The two NPC checks are separate ifs tested in turn; an entity of neither type, or one whose
	 * if_battle value is not 0.0, makes the method return with nothing done.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Trading needs the stored if_battle value to be exactly 0.0; any other stored number
		// makes the NPC ignore the click.
		if (entity instanceof TenTenNPCEntity && entity.getPersistentData().m_128459_("if_battle") == 0.0) {
			{
				Entity _ent = sourceentity;
				// The sound is sent as a command, so it needs the server returned by m_20194_; the
				// level check skips it wherever m_5776_ is true.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The command source sits at the clicking entity's position and rotation with
					// permission level 4. That makes @s resolve to the clicking entity, so the
					// sound is aimed at that player.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
							_ent),
							"playsound narutoto:tenten_talk player @s");
				}
			}
			// Runs NPCFaceProcedure with the NPC and the player before any menu is opened.
			NPCFaceProcedure.execute(entity, sourceentity);
			// Only a server player is shown a screen, but the slot filling below still runs for
			// any Player whose current menu qualifies.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				// openScreen builds the menu on the server through m_7208_ and sends _bpos with
				// it, so the client can build the matching menu.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Trade");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu gets a fresh buffer holding _bpos, the same position that
						// openScreen is given.
						return new TradeMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// fill the slots of the menu that was just opened
			if (sourceentity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				// The current menu must supply a Map from slot index to Slot. If it is not a
				// Supplier, or it yields anything else, this fill is skipped.
				Object _slots = _current.get();
				if (_slots instanceof Map _slotMap) {
					// The stack comes from the SHURIKEN_ITEM entry, passes through m_41777_ and
					// gets 3 through m_41764_ before it goes into slot 0; the other items get 1.
					ItemStack _setstack = new ItemStack(NarutotoModItems.SHURIKEN_ITEM.get()).m_41777_();
					_setstack.m_41764_(3);
					((Slot) _slotMap.get(0)).m_5852_(_setstack);
					// m_38946_ runs after every slot write, so the six writes in this branch make
					// six separate calls.
					_player.f_36096_.m_38946_();
				}
			}
			// Each block repeats the same lookup. Slots 0 to 5 take, in order, SHURIKEN_ITEM,
			// KUNAI_WEAPON, KONOHA_HEADBAND_BLUE_HELMET, KONOHA_ARMOR_CHESTPLATE,
			// KONOHA_ARMOR_LEGGINGS and NINJA_BOOTS_BLUE_BOOTS.
			if (sourceentity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map _slotMap) {
					ItemStack _setstack = new ItemStack(NarutotoModItems.KUNAI_WEAPON.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slotMap.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (sourceentity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map _slotMap) {
					ItemStack _setstack = new ItemStack(NarutotoModItems.KONOHA_HEADBAND_BLUE_HELMET.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slotMap.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (sourceentity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map _slotMap) {
					ItemStack _setstack = new ItemStack(NarutotoModItems.KONOHA_ARMOR_CHESTPLATE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slotMap.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (sourceentity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map _slotMap) {
					ItemStack _setstack = new ItemStack(NarutotoModItems.KONOHA_ARMOR_LEGGINGS.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slotMap.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (sourceentity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map _slotMap) {
					ItemStack _setstack = new ItemStack(NarutotoModItems.NINJA_BOOTS_BLUE_BOOTS.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slotMap.get(5)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// The Teuchi branch follows the TenTen branch step for step, with its own sound, a
		// Trade2Menu titled Trade2 and a single stocked slot.
		if (entity instanceof TeuchiNPCEntity && entity.getPersistentData().m_128459_("if_battle") == 0.0) {
			{
				Entity _ent = sourceentity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
							_ent),
							"playsound narutoto:teuchi_talk player @s");
				}
			}
			NPCFaceProcedure.execute(entity, sourceentity);
			// As above, only a server player gets the Trade2 screen. The slot-0 fill below reads
			// whatever menu the player then holds.
			if (sourceentity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Trade2");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new Trade2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// Only slot 0 is stocked here, with one ICHIRAKU_RAMEN stack. It is written right
			// after openScreen, in the same call, and not one tick later as the board procedures
			// do.
			if (sourceentity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map _slotMap) {
					ItemStack _setstack = new ItemStack(NarutotoModItems.ICHIRAKU_RAMEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slotMap.get(0)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
