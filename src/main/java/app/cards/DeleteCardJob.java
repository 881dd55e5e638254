/*
 * Handles a selected card for ManageCardViewModel as a coroutine body. It reads the current card
 * list from the view model's mutableState, blanks one field of that state, then emits exactly one
 * ManageCardEffect. The effect is chosen from the list size and the card's isPrimary flag. The
 * view model and card are captured at construction, and create copies them into the fresh instance
 * that invoke runs.
 */
package app.cards;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.belrelin.codigo.feature.more.profile.manage.card.ManageCardViewModel$handleDeleteCard$1", f = "ManageCardViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteCardJob extends SuspendLambda implements Function2 {
    public final ManageCardModels.UiCard $selectedCard;
    public final ManageCardViewModel this$0;

    public DeleteCardJob(ManageCardViewModel manageCardViewModel, ManageCardModels.UiCard uiCard, Continuation<? super DeleteCardJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = manageCardViewModel;
        this.$selectedCard = uiCard;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteCardJob(this.this$0, this.$selectedCard, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteCardJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableStateFlow $this$update$iv$iv;
        ManageCardViewModel manageCardViewModel;
        ManageCardModels.UiCard selectedCard;
        Object prev$iv$iv;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The list is read before the state update below, so the size check sees the cards as they
        // were when the body started.
        final List<ManageCardModels.UiCard> cardList = ((ManageCardModels.ManageCardUiState) this.this$0.mutableState.getValue()).cards;
        manageCardViewModel = this.this$0;
        $this$update$iv$iv = manageCardViewModel.mutableState;
        do {
            // compareAndSet fails if another writer replaced the state between getValue and the
            // swap, and the copy is then rebuilt from the fresh value. Mask 7 (binary 111) makes
            // copy$default keep the previous state's first three fields and set only the fourth to
            // the empty string.
            prev$iv$iv = $this$update$iv$iv.getValue();
        } while (!$this$update$iv$iv.compareAndSet(prev$iv$iv, ManageCardModels.ManageCardUiState.copy$default((ManageCardModels.ManageCardUiState) prev$iv$iv, false, null, null, "", 7)));
        selectedCard = this.$selectedCard;
        // The effect depends on whether this is the last card or the primary one.
        if (cardList.size() == 1) {
            manageCardViewModel.emitEffect(new ManageCardEffect.FinalCardRemovedEffect(selectedCard));
        } else if (selectedCard.isPrimary) {
            manageCardViewModel.emitEffect(new ManageCardEffect.ErrorState(selectedCard));
        } else {
            manageCardViewModel.emitEffect(new ManageCardEffect.NormalCardRemovedEffect(selectedCard));
        }
        // There is no suspension point, so the body finishes in one pass.
        return Unit.INSTANCE;
    }
}
