// Stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object>
{
    public void putInt(String key, int value) { put(key, value); }
    public void putString(String key, String value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    /**
     * Non-string values throw here, unlike Minecraft.
     */
    public String getStringOr(String key, String fallback) { return (String) getOrDefault(key, fallback); }
}
