// Stand-in.
package net.minecraft.sounds;

public class SoundEvents
{
    public static final String BEE_DEATH = "entity.bee.death";
}
