package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.PutulGhor.app.R;
import com.fenvovan.putul_ghor.ui.home.MainActivity;

/**
 * Click handler of the home screen's action views, chosen by index: 0 dials the contact number,
 * 1 writes a mail to the contact address, 2 opens the Facebook page, 3 starts voice search.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public ActionClickListener(int index, MainActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any index outside 0 to 3 does nothing.
        switch (index) {
            case 0:
                // ACTION_DIAL only fills in the dialer; the user still places the call.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.contact_phone))));
                break;
            case 1:
                // SENDTO with a mailto address limits the choice to mail apps.
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_mail))));
                break;
            case 2:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.facebook_page))));
                break;
            case 3:
                MainActivity.launchVoiceRecognition(activity);
                break;
        }
    }
}
