/*
 * Reads the name, email, phone and address states when invoked, wraps them with a true flag in a
 * LoginEvent, and passes it to the view model's saveAndRefreshWidget.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitFormAction implements Function0<Object> {
    public MutableState address;
    public MutableState email;
    public MutableState name;
    public MutableState phone;
    public GameViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GameViewModel gameViewModel = this.viewModel;
        // Each value is cast to String, so a state holding null puts null into the event.
        String nameValue = (String) this.name.getValue();
        String emailValue = (String) this.email.getValue();
        String phoneValue = (String) this.phone.getValue();
        String addressValue = (String) this.address.getValue();
        gameViewModel.saveAndRefreshWidget(new LoginEvent(true, nameValue, emailValue, phoneValue, addressValue));
        return Unit.INSTANCE;
    }
}
