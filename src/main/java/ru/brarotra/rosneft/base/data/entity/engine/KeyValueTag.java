/*
 * Serializable key–value pairs whose key is always returned as text, built by static factories as
 * anonymous subclasses, with an optional tag that defaults to null. Integer lookups parse each key
 * through getKeyInt, so findPosByKey and findValueByKey scan the list in order and compare the
 * parsed key with the requested id.
 */
package ru.brarotra.rosneft.base.data.entity.engine;

import java.io.Serializable;
import java.util.List;

public abstract class KeyValueTag<Value> implements Serializable {

    public static final int NOT_DEFINED = -1;

    public static KeyValueTag<String> create(String key, String val) {
        return new KeyValueTag<String>() {
            @Override
            public String getKey() {
                return key;
            }

            @Override
            public String getValue() {
                return val;
            }
        };
    }

    public static KeyValueTag<String> create(String key, String val, String tag) {
        return new KeyValueTag<String>() {
            @Override
            public String getKey() {
                return key;
            }

            @Override
            public String getValue() {
                return val;
            }

            @Override
            public String getTag() {
                return tag;
            }
        };
    }

    /**
     * A null key gives 0; any other text goes through Integer.valueOf, which throws
     * NumberFormatException for text such as "true" or "abc".
     */
    public int getKeyInt() {
        String str = getKey();
        return str != null ? Integer.valueOf(str) : 0 ;
    }

    /**
     * Returns the index of the first match; a null id and no match both give 0, the same as a
     * match at the first position, e.g. id 5 in keys ["3","5"] gives 1 while id 9 gives 0.
     */
    public static int findPosByKey(List<? extends KeyValueTag> list, Integer id) {
        if (id == null) return 0;
        for (int i = 0; i < list.size(); i++) {
            KeyValueTag tag = list.get(i);
            if (id == tag.getKeyInt()) return i;
        }
        return 0;
    }

    /**
     * Unlike findPosByKey, a null id or no match returns null rather than a position.
     */
    public static <V> V findValueByKey(List<KeyValueTag<V>> list, Integer id) {
        if (id == null) return null;
        for (int i = 0; i < list.size(); i++) {
            KeyValueTag<V> tag = list.get(i);
            if (id == tag.getKeyInt()) return tag.getValue();
        }
        return null;
    }

    /**
     * String.valueOf turns a null key into the text "null", which getKeyInt cannot parse.
     */
    public static KeyValueTag<String> create(Integer key, String val) {
        return new KeyValueTag<String>() {
            @Override
            public String getKey() {
                return String.valueOf(key);
            }

            @Override
            public String getValue() {
                return val;
            }
        };
    }

    public static KeyValueTag<String> create(Boolean key, String val) {
        return new KeyValueTag<String>() {
            @Override
            public String getKey() {
                return String.valueOf(key);
            }

            @Override
            public String getValue() {
                return val;
            }
        };
    }

    public static KeyValueTag<String> create(Long key, String val) {
        return new KeyValueTag<String>() {
            @Override
            public String getKey() {
                return String.valueOf(key);
            }

            @Override
            public String getValue() {
                return val;
            }
        };
    }

    public abstract String getKey();

    public abstract Value getValue();

    public Object getTag() {return null;}
}
