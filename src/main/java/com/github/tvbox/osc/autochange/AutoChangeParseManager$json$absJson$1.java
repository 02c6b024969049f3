package com.github.tvbox.osc.autochange;

import com.github.tvbox.osc.bean.AbsJson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for {@link AbsJson}.
 */
public final class AutoChangeParseManager$json$absJson$1 extends TypeToken<AbsJson> {
}
