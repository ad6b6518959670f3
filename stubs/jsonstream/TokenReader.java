// Stand-in for Gson's JsonReader under a second name: a JsonInput with a parsing mode (1 lenient, 2 strict-legacy, 3 strict).
package jsonstream;

import java.io.Reader;

import jsonio.JsonInput;

public class TokenReader extends JsonInput {
    private int parsingMode = 2;

    public TokenReader(Reader in) {
        super(in);
    }

    public int getParsingMode() {
        return parsingMode;
    }

    public void setParsingMode(int mode) {
        parsingMode = mode;
        reader.setLenient(mode == 1);
    }

    public int peekToken() {
        return peek();
    }
}
