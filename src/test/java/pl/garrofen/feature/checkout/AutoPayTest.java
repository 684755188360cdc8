/*
 * Tests the Autopay payment screen hosted by OrderActivity. openAutoPay sets the gateways the
 * Autopay class offers, which are static and so carry over between tests, and starts OrderActivity
 * with only autoPayData filled; dialogText gathers the text of a dialog's views. The tests cover
 * the result of a finished transaction, the camera permission path of the card form, and the
 * hand-over from a BLUE_MEDIA order confirmation. The first and third tests set back the static
 * result and the company setting they change.
 */
package pl.garrofen.feature.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.garrofen.R;
import pl.garrofen.feature.autopay.ui.model.AutoPayData;
import pl.garrofen.feature.order.OrderActivity;
import pl.teldator.autopay.sdk.Autopay;
import pl.teldator.autopay.sdk.model.enums.APEnvironmentEnum;
import pl.teldator.autopay.sdk.model.enums.APResultEnum;
import pl.teldator.autopay.sdk.model.gateway.items.APGateway;
import pl.teldator.autopay.sdk.views.paymentcard.reader.ocr.APPaymentCardOcrReaderActivity;
import pl.teldator.autopay.sdk.views.transaction.APTransactionView;
import org.robolectric.shadows.ShadowDialog;

public class AutoPayTest extends CheckoutTestBase {

    /** Opens the Autopay screen through OrderActivity's own entry for anna's seeded order (id 1012: ten day ids and a diet id come first). */
    static Activity openAutoPay(APGateway... offered) {
        // With no gateways given, one bank-transfer gateway with id 106 is offered, the id the
        // first test expects in every pretransaction request.
        Autopay.gateways = offered.length > 0 ? List.of(offered) : List.of(new APGateway(106, "Bank A", APGateway.APGatewayTypeEnum.BANK_TRANSFER));
        Bundle args = new Bundle();
        args.putParcelable("selectDeliveryDaysFragmentArgs", null);
        args.putParcelable("orderSummaryFragmentArgs", null);
        args.putParcelable("autoPayData", new AutoPayData("token", "service", "acceptor", APEnvironmentEnum.DEV, new BigDecimal("617.50"),
                "anna@example.com", "600100200", 1012));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtras(args);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    /** The gateway's page ends; the app asks the gateway for the status (the stand-in's answer) and shows the outcome. */
    @Test
    public void paidCancelledAndFailedAnswersAreShown() {
        signIn("anna", "anna123");
        String[][] cases = {{"SUCCESS", "Payment confirm"}, {"CANCELLED", "Payment failed"}, {"FAILURE", "Payment failed"}};
        // Each answer gets a fresh activity: the result is set, a bank transfer through Bank A is
        // paid, and once the transaction view has its jsBridge the finish callback is called with
        // the status JSON.
        for (String[] answer : cases) {
            Autopay.transactionResult = APResultEnum.valueOf(answer[0]);
            Activity pay = openAutoPay();
            awaitText(pay, "Bank transfer");
            clickText(pay, "Bank transfer");
            clickText(pay, "Bank A");
            clickText(pay, "Pay");
            waitUntil("the transaction page", () -> !views(pay, v -> v instanceof APTransactionView && ((APTransactionView) v).jsBridge != null).isEmpty());
            ((APTransactionView) views(pay, v -> v instanceof APTransactionView).get(0)).jsBridge.transactionFinishCallback("{\"status\":\"" + answer[0] + "\"}");
            waitUntil(answer[1], () -> ShadowDialog.getLatestDialog() != null && dialogText(ShadowDialog.getLatestDialog()).contains(answer[1]));
            // Dismissing and resetting ShadowDialog keeps the previous answer's dialog from
            // satisfying the next iteration's wait.
            ShadowDialog.getLatestDialog().dismiss();
            ShadowDialog.reset();
        }
        // Every pretransaction request must name gateway 106, as a string in the JSON body.
        assertTrue(backend.requests().stream().filter(r -> r.path().endsWith("orders/bm-order-pretransaction")).allMatch(r -> r.body().contains("\"GatewayID\":\"106\"")));
        // The loop ends with FAILURE in the static field, so it is set to CANCELLED before later
        // tests run.
        Autopay.transactionResult = APResultEnum.CANCELLED;
    }

    /** The card form's scan button asks for the camera on the activity; once granted, the card reader opens. */
    @Test
    public void grantedCameraOpensTheCardReader() {
        signIn("anna", "anna123");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Activity pay = openAutoPay(new APGateway(1500, "Card", APGateway.APGatewayTypeEnum.CARD));
        awaitText(pay, "Payment card");
        clickText(pay, "Payment card");
        click(pay, R.id.card_ocr_reader);
        assertEquals(Manifest.permission.CAMERA, shadowOf(pay).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request but delivers no answer, so the grant is made
        // in the shadow application and the activity's callback is called by hand with the granted
        // result; idling then lets the reader start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pay.onRequestPermissionsResult(9200, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ComponentName(pay, APPaymentCardOcrReaderActivity.class), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    /** An online order at a BLUE_MEDIA catering: the confirmation hands on to the Autopay screen with the order's gateway data. */
    @Test
    @Config(qualifiers = "w411dp-h4000dp")
    public void confirmationHandsOnToAutopay() {
        signIn("anna", "anna123");
        // The operator value is JSON, hence the inner quotes; it is switched back to TPAY at the
        // end so later tests see that operator again.
        backend.setCompanySetting("fitbox", "paymentOperator", "\"BLUE_MEDIA\"");
        Autopay.gateways = List.of(new APGateway(106, "Bank A", APGateway.APGatewayTypeEnum.BANK_TRANSFER));
        Activity order = openSummary(false);
        awaitText(order, "Order obligation to pay");
        addOwner(order, "Anna");
        clickText(order, "Order obligation to pay");
        awaitText(order, "Go to payment");
        clickText(order, "Go to payment");
        awaitText(order, "Bank transfer");
        backend.setCompanySetting("fitbox", "paymentOperator", "\"TPAY\"");
    }

    /**
     * Walks the dialog's decor view breadth-first, taking views from the front of the queue and
     * adding children at the back, and appends each TextView's text, buttons included, followed by
     * a newline. The first test looks for the outcome text anywhere in that string, whichever view
     * holds it.
     */
    static String dialogText(Dialog dialog) {
        StringBuilder text = new StringBuilder();
        ArrayDeque<View> todo = new ArrayDeque<>(List.of(dialog.getWindow().getDecorView()));
        while (!todo.isEmpty()) {
            View v = todo.pop();
            if (v instanceof TextView) text.append(((TextView) v).getText()).append('\n');
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        return text.toString();
    }
}
