package unnamed;

import kotlin.Unit;

/**
 * The four states are read at invoke time, so the saved LoginEvent holds the latest input. The
 * first argument is always true.
 */
public final class SubmitFormAction implements NoArgFunction {
    public MutableState address;
    public MutableState email;
    public MutableState name;
    public MutableState phone;
    public GameViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object a() {
        GameViewModel gameViewModel = this.viewModel;
        String nameValue = (String) this.name.getValue();
        String emailValue = (String) this.email.getValue();
        String phoneValue = (String) this.phone.getValue();
        String addressValue = (String) this.address.getValue();
        gameViewModel.saveAndRefreshWidget(new LoginEvent(true, nameValue, emailValue, phoneValue, addressValue));
        return Unit.INSTANCE;
    }
}
