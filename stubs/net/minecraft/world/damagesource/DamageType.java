// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageType: a kind of damage (message id, exhaustion).
package net.minecraft.world.damagesource;

/**
 * Only the message id and exhaustion are kept; Minecraft's record also holds scaling, effects and
 * a death-message type.
 */
public record DamageType(String f_268677_, float f_268462_) {
	public DamageType(String msgId) {
		this(msgId, 0.1f);
	}

	public String f_268677_() {
		return f_268677_;
	}
}
