// Stand-in for Flutter's method-call result: keeps the reply sent back to Dart.
package W3;

public class k_2 {
    public boolean answered, notImplemented;
    public Object value;
    public String code, message;

    public void d(Object value) {
        answered = true;
        this.value = value;
    }

    public void a(String code, String message, Object details) {
        d(details);
        this.code = code;
        this.message = message;
    }

    public void b() {
        answered = notImplemented = true;
    }
}
