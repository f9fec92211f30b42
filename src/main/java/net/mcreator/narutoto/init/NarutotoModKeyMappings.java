/*
 * Defines fourteen client-only key mappings for the mod, registers them with Forge, and turns
 * their state changes into network messages. Each mapping is an anonymous KeyMapping subclass
 * whose m_7249_ override keeps its own last-seen state, so it reacts only to transitions and not
 * to repeated calls with the same value. On a transition it sends a message to the server through
 * NarutotoMod.PACKET_HANDLER and runs that message's pressAction locally with the same two
 * arguments. Two mappings also time how long the key was held, using static timestamps, and a
 * client tick listener calls m_90859_ on every mapping while Minecraft.m_91087_().f_91080_ is
 * null.
 */
package net.mcreator.narutoto.init;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.AggroOnlyModeKMessage;
import net.mcreator.narutoto.network.AttributeBoardKeyMessage;
import net.mcreator.narutoto.network.BigJumpMessage;
import net.mcreator.narutoto.network.ChangeJustuDownMessage;
import net.mcreator.narutoto.network.ChangeJustuUpMessage;
import net.mcreator.narutoto.network.DownSharinganMessage;
import net.mcreator.narutoto.network.ExtraChooseMessage;
import net.mcreator.narutoto.network.OpenSharinganMessage;
import net.mcreator.narutoto.network.ReleaseJustuMessage;
import net.mcreator.narutoto.network.SubstitutionKeyMessage;
import net.mcreator.narutoto.network.SwitchTypeDownKMessage;
import net.mcreator.narutoto.network.SwitchTypeUPKMessage;
import net.mcreator.narutoto.network.UpgradeSharinganMessage;
import net.mcreator.narutoto.network.WalkOnWaterNMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed to the mod event bus on the client only, so registerKeyMappings receives
 * RegisterKeyMappingsEvent; the tick handler sits in the nested class because tick events arrive
 * on Forge's default bus instead.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NarutotoModKeyMappings {
	/**
	 * Constructor arguments are the translation key, the default key code and a category key
	 * shared by all fourteen mappings. Pressing sends ChangeJustuUpMessage with 0, 0, and
	 * releasing does nothing.
	 */
	public static final KeyMapping CHANGE_JUSTU_UP = new KeyMapping("key.narutoto.change_justu_up", 67, "key.categories.narutoto") {
		// Per-instance edge detector: it starts false, so the first call with true counts as a
		// press. It is updated after every call, so a held key that reports true again does not
		// resend.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// True only on a false-to-true change; calls with true, true, false, true send two
			// messages, on the first and fourth call.
			if (isDownOld != isDown && isDown) {
				// The server message goes first, then the same action runs on the client with
				// identical arguments, so both sides act on one press.
				NarutotoMod.PACKET_HANDLER.sendToServer(new ChangeJustuUpMessage(0, 0));
				ChangeJustuUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same press-only pattern as CHANGE_JUSTU_UP, sending ChangeJustuDownMessage.
	 */
	public static final KeyMapping CHANGE_JUSTU_DOWN = new KeyMapping("key.narutoto.change_justu_down", 88, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new ChangeJustuDownMessage(0, 0));
				ChangeJustuDownMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Unlike the press-only mappings, this one reports both edges: type 0 with 0 on press, then
	 * type 1 with the held duration in milliseconds on release.
	 */
	public static final KeyMapping RELEASE_JUSTU = new KeyMapping("key.narutoto.release_justu", 90, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new ReleaseJustuMessage(0, 0));
				ReleaseJustuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Stored after sending, so the press message carries no timing; only the release
				// branch reads this value.
				RELEASE_JUSTU_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Pressed at clock 10,000 and released at 10,350 gives dt 350. The long difference
				// is cast to int, which holds durations up to about 24.8 days before wrapping.
				int dt = (int) (System.currentTimeMillis() - RELEASE_JUSTU_LASTPRESS);
				NarutotoMod.PACKET_HANDLER.sendToServer(new ReleaseJustuMessage(1, dt));
				ReleaseJustuMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press-only; sends BigJumpMessage with 0, 0 once per press.
	 */
	public static final KeyMapping BIG_JUMP = new KeyMapping("key.narutoto.big_jump", 86, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new BigJumpMessage(0, 0));
				BigJumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OPEN_SHARINGAN = new KeyMapping("key.narutoto.open_sharingan", 66, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new OpenSharinganMessage(0, 0));
				OpenSharinganMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping UPGRADE_SHARINGAN = new KeyMapping("key.narutoto.upgrade_sharingan", 265, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new UpgradeSharinganMessage(0, 0));
				UpgradeSharinganMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping WALK_ON_WATER_N = new KeyMapping("key.narutoto.walk_on_water_n", 78, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new WalkOnWaterNMessage(0, 0));
				WalkOnWaterNMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press-only like the others; holding this key sends one SubstitutionKeyMessage, not one per
	 * call.
	 */
	public static final KeyMapping SUBSTITUTION_KEY = new KeyMapping("key.narutoto.substitution_key", 341, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SubstitutionKeyMessage(0, 0));
				SubstitutionKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ATTRIBUTE_BOARD_KEY = new KeyMapping("key.narutoto.attribute_board_key", 75, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoardKeyMessage(0, 0));
				AttributeBoardKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SWITCH_TYPE_UPK = new KeyMapping("key.narutoto.switch_type_upk", 262, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SwitchTypeUPKMessage(0, 0));
				SwitchTypeUPKMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SWITCH_TYPE_DOWN_K = new KeyMapping("key.narutoto.switch_type_down_k", 263, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new SwitchTypeDownKMessage(0, 0));
				SwitchTypeDownKMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping DOWN_SHARINGAN = new KeyMapping("key.narutoto.down_sharingan", 264, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new DownSharinganMessage(0, 0));
				DownSharinganMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping EXTRA_CHOOSE = new KeyMapping("key.narutoto.extra_choose", 46, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				NarutotoMod.PACKET_HANDLER.sendToServer(new ExtraChooseMessage(0, 0));
				ExtraChooseMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Acts only on release. The press just records a timestamp, and the single message sent is
	 * type 1 with the held time, so a press that is never released sends nothing.
	 */
	public static final KeyMapping AGGRO_ONLY_MODE_K = new KeyMapping("key.narutoto.aggro_only_mode_k", 345, "key.categories.narutoto") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AGGRO_ONLY_MODE_K_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Same duration calculation as RELEASE_JUSTU, but with its own timestamp, so
				// holding both keys at once keeps their times separate.
				int dt = (int) (System.currentTimeMillis() - AGGRO_ONLY_MODE_K_LASTPRESS);
				NarutotoMod.PACKET_HANDLER.sendToServer(new AggroOnlyModeKMessage(1, dt));
				AggroOnlyModeKMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * Written on press and read on release by RELEASE_JUSTU only. It is declared after the
	 * mappings, but it is used only inside their methods, which run after static initialization
	 * has set it.
	 */
	private static long RELEASE_JUSTU_LASTPRESS = 0;
	/**
	 * Timestamp used only by AGGRO_ONLY_MODE_K, on the same press-then-release order.
	 */
	private static long AGGRO_ONLY_MODE_K_LASTPRESS = 0;

	/**
	 * Registers all fourteen mappings in declaration order so Forge adds them to the game's key
	 * mappings; a new constant needs a line here too.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CHANGE_JUSTU_UP);
		event.register(CHANGE_JUSTU_DOWN);
		event.register(RELEASE_JUSTU);
		event.register(BIG_JUMP);
		event.register(OPEN_SHARINGAN);
		event.register(UPGRADE_SHARINGAN);
		event.register(WALK_ON_WATER_N);
		event.register(SUBSTITUTION_KEY);
		event.register(ATTRIBUTE_BOARD_KEY);
		event.register(SWITCH_TYPE_UPK);
		event.register(SWITCH_TYPE_DOWN_K);
		event.register(DOWN_SHARINGAN);
		event.register(EXTRA_CHOOSE);
		event.register(AGGRO_ONLY_MODE_K);
	}

	/**
	 * Registered on Forge's default event bus for the client, which delivers
	 * TickEvent.ClientTickEvent.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		/**
		 * Uses nothing from the event itself, only the state reached through Minecraft.m_91087_().
		 */
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// m_90859_ is called on each of the fourteen mappings only while f_91080_ is null;
			// when it is not null, the whole block is skipped for that tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				CHANGE_JUSTU_UP.m_90859_();
				CHANGE_JUSTU_DOWN.m_90859_();
				RELEASE_JUSTU.m_90859_();
				BIG_JUMP.m_90859_();
				OPEN_SHARINGAN.m_90859_();
				UPGRADE_SHARINGAN.m_90859_();
				WALK_ON_WATER_N.m_90859_();
				SUBSTITUTION_KEY.m_90859_();
				ATTRIBUTE_BOARD_KEY.m_90859_();
				SWITCH_TYPE_UPK.m_90859_();
				SWITCH_TYPE_DOWN_K.m_90859_();
				DOWN_SHARINGAN.m_90859_();
				EXTRA_CHOOSE.m_90859_();
				AGGRO_ONLY_MODE_K.m_90859_();
			}
		}
	}
}
