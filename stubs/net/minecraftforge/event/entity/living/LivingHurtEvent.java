// Stand-in for Forge's LivingHurtEvent: an entity about to take damage, whose amount a handler may change.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * Forge's LivingHurtEvent can be canceled; this stub has no cancel.
 */
public class LivingHurtEvent {
	private final EntityLivingBase entity;
	private final DamageSource source;
	private float amount;

	public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float amount) {
		this.entity = entity;
		this.source = source;
		this.amount = amount;
	}

	public EntityLivingBase getEntityLiving() { return entity; }
	public DamageSource getSource() { return source; }
	public float getAmount() { return amount; }
	public void setAmount(float amount) { this.amount = amount; }
}
