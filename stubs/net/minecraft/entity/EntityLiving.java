// Stand-in for Minecraft's EntityLiving: a mob with a max health, armor and attack damage (none when 0).
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
	public EntityLiving(World world, String name, float maxHealth, int armor, double attack) {
		super(world, name, maxHealth);
		this.armor = armor;
		if(attack != 0) attributes.put(SharedMonsterAttributes.field_111264_e, new Attribute(attack));
	}
}
