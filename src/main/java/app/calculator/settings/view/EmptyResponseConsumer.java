package app.calculator.settings.view;

// inline lambda
public final class EmptyResponseConsumer implements io.reactivex.functions.Consumer {

    /**
     * Stateless, so one shared instance serves every use.
     */
    public static final EmptyResponseConsumer instance = new EmptyResponseConsumer();

    // The response is ignored
    @Override
    public final void accept(Object obj) {
    }
}
