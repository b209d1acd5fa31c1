package o0;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Written from its implementer (app.banking.model.ScrollState2, the gradient colour role): a parser
 * of one animation value from the JSON reader at the given scale. The library keeps its own value
 * parser type package-private, so the app's parsers implement this one.
 */
public interface f0_2 {
    Object a(JsonReader reader, float scale) throws IOException;
}
