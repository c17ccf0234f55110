// Stand-in for the worldCountryData library (com.blongho.country_data, not served here): init and
// getFlagOf only. Flags come from the app's own res: drawable "ic_flag_<code in lower case>" when
// the app ships one, else the plain "ic_flag_placeholder"; 0 before init.
package com.blongho.country_data;

import android.content.Context;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class World {

    private static Context context;
    private static int placeholder;
    private static final Map<String, Integer> flags = new HashMap<>();

    private World() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        flags.clear();
        placeholder = drawable("ic_flag_placeholder");
    }

    /** A drawable resource id for the country's flag; the placeholder for a blank or unknown code. */
    public static synchronized int getFlagOf(String countryCode) {
        if (context == null) return 0;
        String code = countryCode == null ? "" : countryCode.trim().toLowerCase(Locale.ROOT);
        if (!code.matches("[a-z]{2,3}")) return placeholder;
        Integer id = flags.get(code);
        if (id == null) {
            id = drawable("ic_flag_" + code);
            flags.put(code, id);
        }
        return id != 0 ? id : placeholder;
    }

    private static int drawable(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
