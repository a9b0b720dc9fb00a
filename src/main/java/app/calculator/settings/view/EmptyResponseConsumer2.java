/*
 * Success handler that does nothing, shared through a single stateless INSTANCE so callers need
 * not create one per subscription.
 */
package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public final class EmptyResponseConsumer2 implements Consumer<BaseResponseEntity> {
    public static final EmptyResponseConsumer2 INSTANCE = new EmptyResponseConsumer2();

    // The response is ignored.
    @Override
    public final void accept(BaseResponseEntity baseResponseEntity) {
    }
}
