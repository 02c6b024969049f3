package com.github.tvbox.osc.autochange;

import com.github.tvbox.osc.bean.AbsJson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for {@link AbsJson}.
 */
public final class AbsJsonTypeToken extends TypeToken<AbsJson> {
}
