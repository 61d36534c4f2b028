// Stand-in for Minecraft's SharedMonsterAttributes: the attributes' names.
package net.minecraft.entity;

public class SharedMonsterAttributes {
	public static final String field_111264_e = "generic.attackDamage";
	public static final String field_111267_a = "generic.maxHealth";
}
