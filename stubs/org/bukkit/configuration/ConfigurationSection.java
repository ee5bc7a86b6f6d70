// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.Map;
import java.util.Set;

public record ConfigurationSection(Map<String, Object> map) {
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
    public boolean contains(String key) { return get(key) != null; }
    /**
     * Bukkit turns any non-null value into text; here only strings count, others give null.
     */
    public String getString(String path) { return get(path) instanceof String text ? text : null; }
    public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
    public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof Map section ? new ConfigurationSection(section) : null; }
    public ConfigurationSection options() { return this; }
    public void copyDefaults(boolean value) {}

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) value = value instanceof Map section ? section.get(key) : null;
        return value;
    }
}
