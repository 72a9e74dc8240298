/*
 * Sets up an on-screen keyboard before it is used. Before the background step, it finds the views
 * inside the content view held by a KeyboardScreen and writes them into that screen's fields. It
 * also gives them their typeface and size and makes the screen their click listener. The
 * background step only sleeps for a second, and afterwards the loading dialog it opened first is
 * dismissed on the UI thread. All shared state lives on the KeyboardScreen passed in, so its
 * contentView, activity and allKeys must already be set before execute is called, because
 * onPreExecute reads them.
 */
package app.keyboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bradalia.photo.frame.august.app.EditorActivity;
import com.bradalia.photo.frame.august.app.R;

/**
 * The String parameters are never read and no progress is published. The String result is a fixed
 * marker, so the type arguments carry no data.
 */
public final class KeyboardLoadTask extends AsyncTask<String,Void,String> {


    /**
     * Screen whose view fields this task fills in. It is also the click listener for every key and
     * control button wired below.
     */
    public final KeyboardScreen keyboard;
    /**
     * The EditorActivity given to the constructor, held as a Context. It is used only to own the
     * loading dialog.
     */
    public final Context context;

    /**
     * Only stores references and does no view work. All lookups wait until onPreExecute, which
     * runs on the UI thread when execute is called.
     */
    public KeyboardLoadTask(KeyboardScreen keyboard, EditorActivity context) {

        this.keyboard = keyboard;
        this.context = context;

    }

    /**
     * Runs on a worker thread and touches no views or keyboard fields, so it never races with the
     * UI-thread setup done before it.
     */
    @Override
    public String doInBackground(String... params) {

        // short delay so the loading dialog stays visible while the keyboard is set up
        try {
            // Blocks only the worker thread, so the UI thread stays free to draw the dialog and
            // the keys while it waits.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupt is printed and swallowed, and the method still returns normally.
            // onPostExecute therefore still runs and closes the dialog.
            e.printStackTrace();
        }
        // Passed to onPostExecute, which ignores it.
        return "Executed";
    }

    /**
     * Runs on the UI thread after doInBackground returns. Under AsyncTask rules it is skipped if
     * the task was cancelled.
     */
    @Override
    public void onPostExecute(String result) {


        // loadingDialog is never null here, because onPreExecute assigns it before the background
        // step starts. The check only avoids dismissing a dialog that is already gone.
        if (keyboard.loadingDialog.isShowing())
        {
            keyboard.loadingDialog.dismiss();
        }

    }

    /**
     * Runs on the UI thread inside execute, before doInBackground starts. That is why every view
     * lookup, style change and listener hookup happens here rather than in the background step.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // Creates and shows the dialog in one call. The reference is stored on the keyboard so
        // that onPostExecute can dismiss that same dialog later.
        keyboard.loadingDialog = ProgressDialog.show(context, "please Wait",
                "Loading ...");

        // findViewById gives null for an id absent from contentView, and the cast throws if the
        // view is of another type. The lines below dereference most of these views, so the layout
        // must contain every id looked up here.
        keyboard.editText = (EditText)keyboard.contentView.findViewById(R.id.kb_edit);
        keyboard.doneButton = (Button)keyboard.contentView.findViewById(R.id.done);
        keyboard.cancelButton = (Button)keyboard.contentView.findViewById(R.id.cancel);
        // The input field uses the same typeface as the keys, with black text regardless of theme.
        keyboard.editText.setTypeface(keyboard.keyboardFace);
        keyboard.editText.setTextColor(Color.BLACK);

        // The service is fetched through the application context and only stored. This task never
        // calls it; the keyboard uses it later.
        keyboard.inputMethodManager = (InputMethodManager) keyboard.activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A tap on the edit field goes to the keyboard's onClick, the same handler as the keys.
        keyboard.editText.setOnClickListener(keyboard);

        // The six layouts are only looked up and stored. This method does not change which one is
        // visible.
        keyboard.keyboardLayout = (RelativeLayout)keyboard.contentView.findViewById(R.id.xKeyBoard);
        keyboard.keyboard2Layout = (RelativeLayout)keyboard.contentView.findViewById(R.id.xKeyBoard2);
        keyboard.keyboardSymbolLayout = (RelativeLayout)keyboard.contentView.findViewById(R.id.xKeyBoardSC);

        //English
        keyboard.keyboardEnLayout = (RelativeLayout)keyboard.contentView.findViewById(R.id.xKeyBoardEn);
        keyboard.keyboardEnCapLayout = (RelativeLayout)keyboard.contentView.findViewById(R.id.xKeyBoardEnCAP);
        keyboard.keyboardEnSchLayout = (RelativeLayout)keyboard.contentView.findViewById(R.id.xKeyBoardEnSch);

        // Display width in pixels, read once. Every key width set below derives from it, so a
        // later change in display size is not reflected until this runs again.
        keyboard.screenWidth = keyboard.activity.getWindowManager().getDefaultDisplay().getWidth();

        // The index order fixed by these assignments matters. The sizing code below picks keys by
        // index, so moving an assignment changes which button gets which width.
        keyboard.allKeys[0] = (Button)keyboard.contentView.findViewById(R.id.xP);
        keyboard.allKeys[1] = (Button)keyboard.contentView.findViewById(R.id.xH);
        keyboard.allKeys[2] = (Button)keyboard.contentView.findViewById(R.id.xY);
        keyboard.allKeys[3] = (Button)keyboard.contentView.findViewById(R.id.Xha);
        keyboard.allKeys[4] = (Button)keyboard.contentView.findViewById(R.id.xYY);
        keyboard.allKeys[5] = (Button)keyboard.contentView.findViewById(R.id.xT);
        keyboard.allKeys[6] = (Button)keyboard.contentView.findViewById(R.id.xR);
        keyboard.allKeys[7] = (Button)keyboard.contentView.findViewById(R.id.xE);
        keyboard.allKeys[8] = (Button)keyboard.contentView.findViewById(R.id.xW);
        keyboard.allKeys[9] = (Button)keyboard.contentView.findViewById(R.id.xQ);
        keyboard.allKeys[10] = (Button)keyboard.contentView.findViewById(R.id.x1L);
        keyboard.allKeys[11] = (Button)keyboard.contentView.findViewById(R.id.x1K);
        keyboard.allKeys[12] = (Button)keyboard.contentView.findViewById(R.id.x1J);
        keyboard.allKeys[13] = (Button)keyboard.contentView.findViewById(R.id.x1H);
        keyboard.allKeys[14] = (Button)keyboard.contentView.findViewById(R.id.x1G);
        keyboard.allKeys[15] = (Button)keyboard.contentView.findViewById(R.id.x1F);
        keyboard.allKeys[16] = (Button)keyboard.contentView.findViewById(R.id.x1D);
        keyboard.allKeys[17] = (Button)keyboard.contentView.findViewById(R.id.x1S);
        keyboard.allKeys[18] = (Button)keyboard.contentView.findViewById(R.id.x1A);
        keyboard.allKeys[19] = (Button)keyboard.contentView.findViewById(R.id.X2lm);
        keyboard.allKeys[20] = (Button)keyboard.contentView.findViewById(R.id.x2n);
        keyboard.allKeys[21] = (Button)keyboard.contentView.findViewById(R.id.x2B);
        keyboard.allKeys[22] = (Button)keyboard.contentView.findViewById(R.id.x2T);
        keyboard.allKeys[23] = (Button)keyboard.contentView.findViewById(R.id.x2CH);
        keyboard.allKeys[24] = (Button)keyboard.contentView.findViewById(R.id.x2SH);
        keyboard.allKeys[25] = (Button)keyboard.contentView.findViewById(R.id.x2Z);
        // Indices 26 to 53 take ids starting with c. None of them is resized below, so they keep
        // the sizes the layout gives them.
        keyboard.allKeys[26] = (Button)keyboard.contentView.findViewById(R.id.cLB);
        keyboard.allKeys[27] = (Button)keyboard.contentView.findViewById(R.id.cRB);
        keyboard.allKeys[28] = (Button)keyboard.contentView.findViewById(R.id.cP);
        keyboard.allKeys[29] = (Button)keyboard.contentView.findViewById(R.id.cUP);
        keyboard.allKeys[30] = (Button)keyboard.contentView.findViewById(R.id.cSN);
        keyboard.allKeys[31] = (Button)keyboard.contentView.findViewById(R.id.cTE);
        keyboard.allKeys[32] = (Button)keyboard.contentView.findViewById(R.id.cRE);
        keyboard.allKeys[33] = (Button)keyboard.contentView.findViewById(R.id.cAS);
        keyboard.allKeys[34] = (Button)keyboard.contentView.findViewById(R.id.cDD);
        keyboard.allKeys[35] = (Button)keyboard.contentView.findViewById(R.id.cATT);
        keyboard.allKeys[36] = (Button)keyboard.contentView.findViewById(R.id.cSD);

        keyboard.allKeys[37] = (Button)keyboard.contentView.findViewById(R.id.cDDT);
        keyboard.allKeys[38] = (Button)keyboard.contentView.findViewById(R.id.cRH);
        keyboard.allKeys[39] = (Button)keyboard.contentView.findViewById(R.id.cKH);
        keyboard.allKeys[40] = (Button)keyboard.contentView.findViewById(R.id.cZD);
        keyboard.allKeys[41] = (Button)keyboard.contentView.findViewById(R.id.cHH);
        keyboard.allKeys[42] = (Button)keyboard.contentView.findViewById(R.id.cGH);
        keyboard.allKeys[43] = (Button)keyboard.contentView.findViewById(R.id.cCM);
        keyboard.allKeys[44] = (Button)keyboard.contentView.findViewById(R.id.cDL);
        keyboard.allKeys[45] = (Button)keyboard.contentView.findViewById(R.id.cSNS);
        keyboard.allKeys[46] = (Button)keyboard.contentView.findViewById(R.id.cNGN);
        keyboard.allKeys[47] = (Button)keyboard.contentView.findViewById(R.id.cZZ);
        keyboard.allKeys[48] = (Button)keyboard.contentView.findViewById(R.id.cSA);
        keyboard.allKeys[49] = (Button)keyboard.contentView.findViewById(R.id.cXAH);
        keyboard.allKeys[50] = (Button)keyboard.contentView.findViewById(R.id.cZAH);
        keyboard.allKeys[51] = (Button)keyboard.contentView.findViewById(R.id.cST);
        keyboard.allKeys[52] = (Button)keyboard.contentView.findViewById(R.id.cRZ);
        keyboard.allKeys[53] = (Button)keyboard.contentView.findViewById(R.id.cST2);

        //urdu special
        keyboard.allKeys[54] = (Button)keyboard.contentView.findViewById(R.id.ur1);
        // Indices 54 to 80 belong to the group under the urdu special comment.
        keyboard.allKeys[55] = (Button)keyboard.contentView.findViewById(R.id.ur2);
        keyboard.allKeys[56] = (Button)keyboard.contentView.findViewById(R.id.ur3);
        keyboard.allKeys[57] = (Button)keyboard.contentView.findViewById(R.id.ur4);
        keyboard.allKeys[58] = (Button)keyboard.contentView.findViewById(R.id.ur5);
        keyboard.allKeys[59] = (Button)keyboard.contentView.findViewById(R.id.ur6);
        keyboard.allKeys[60] = (Button)keyboard.contentView.findViewById(R.id.ur7);
        keyboard.allKeys[61] = (Button)keyboard.contentView.findViewById(R.id.ur8);
        keyboard.allKeys[62] = (Button)keyboard.contentView.findViewById(R.id.ur9);
        keyboard.allKeys[63] = (Button)keyboard.contentView.findViewById(R.id.urzr);

        keyboard.allKeys[64] = (Button)keyboard.contentView.findViewById(R.id.urdusp1);
        keyboard.allKeys[65] = (Button)keyboard.contentView.findViewById(R.id.urdusp2);
        keyboard.allKeys[66] = (Button)keyboard.contentView.findViewById(R.id.urdusp3);
        keyboard.allKeys[67] = (Button)keyboard.contentView.findViewById(R.id.urdusp4);
        keyboard.allKeys[68] = (Button)keyboard.contentView.findViewById(R.id.urdusp5);
        keyboard.allKeys[69] = (Button)keyboard.contentView.findViewById(R.id.urdusp6);
        keyboard.allKeys[70] = (Button)keyboard.contentView.findViewById(R.id.urdusp7);
        keyboard.allKeys[71] = (Button)keyboard.contentView.findViewById(R.id.urdusp8);
        keyboard.allKeys[72] = (Button)keyboard.contentView.findViewById(R.id.urdusp9);
        keyboard.allKeys[73] = (Button)keyboard.contentView.findViewById(R.id.ursp12);
        keyboard.allKeys[74] = (Button)keyboard.contentView.findViewById(R.id.ursp13);

        keyboard.allKeys[75] = (Button)keyboard.contentView.findViewById(R.id.ursp15);
        keyboard.allKeys[76] = (Button)keyboard.contentView.findViewById(R.id.ursp16);
        keyboard.allKeys[77] = (Button)keyboard.contentView.findViewById(R.id.ursp17);
        keyboard.allKeys[78] = (Button)keyboard.contentView.findViewById(R.id.ursp18);
        keyboard.allKeys[79] = (Button)keyboard.contentView.findViewById(R.id.ursp19);
        keyboard.allKeys[80] = (Button)keyboard.contentView.findViewById(R.id.cSTur);

        //English
        keyboard.allKeys[81] = (Button)keyboard.contentView.findViewById(R.id.engA1);
        // Indices 81 to 107 belong to the English group, ending with the engStop key.
        keyboard.allKeys[82] = (Button)keyboard.contentView.findViewById(R.id.engA2);
        keyboard.allKeys[83] = (Button)keyboard.contentView.findViewById(R.id.engA3);
        keyboard.allKeys[84] = (Button)keyboard.contentView.findViewById(R.id.engA4);
        keyboard.allKeys[85] = (Button)keyboard.contentView.findViewById(R.id.engA5);
        keyboard.allKeys[86] = (Button)keyboard.contentView.findViewById(R.id.engA6);
        keyboard.allKeys[87] = (Button)keyboard.contentView.findViewById(R.id.engA7);
        keyboard.allKeys[88] = (Button)keyboard.contentView.findViewById(R.id.engA8);
        keyboard.allKeys[89] = (Button)keyboard.contentView.findViewById(R.id.engA9);
        keyboard.allKeys[90] = (Button)keyboard.contentView.findViewById(R.id.engA10);
        keyboard.allKeys[91] = (Button)keyboard.contentView.findViewById(R.id.engA11);
        keyboard.allKeys[92] = (Button)keyboard.contentView.findViewById(R.id.engA12);
        keyboard.allKeys[93] = (Button)keyboard.contentView.findViewById(R.id.engA13);
        keyboard.allKeys[94] = (Button)keyboard.contentView.findViewById(R.id.engA14);
        keyboard.allKeys[95] = (Button)keyboard.contentView.findViewById(R.id.engA15);
        keyboard.allKeys[96] = (Button)keyboard.contentView.findViewById(R.id.engA16);
        keyboard.allKeys[97] = (Button)keyboard.contentView.findViewById(R.id.engA17);
        keyboard.allKeys[98] = (Button)keyboard.contentView.findViewById(R.id.engA18);
        keyboard.allKeys[99] = (Button)keyboard.contentView.findViewById(R.id.eng19);
        keyboard.allKeys[100] = (Button)keyboard.contentView.findViewById(R.id.eng20);
        keyboard.allKeys[101] = (Button)keyboard.contentView.findViewById(R.id.eng21);
        keyboard.allKeys[102] = (Button)keyboard.contentView.findViewById(R.id.eng22);
        keyboard.allKeys[103] = (Button)keyboard.contentView.findViewById(R.id.eng23);
        keyboard.allKeys[104] = (Button)keyboard.contentView.findViewById(R.id.eng24);
        keyboard.allKeys[105] = (Button)keyboard.contentView.findViewById(R.id.eng25);
        keyboard.allKeys[106] = (Button)keyboard.contentView.findViewById(R.id.eng26);
        keyboard.allKeys[107] = (Button)keyboard.contentView.findViewById(R.id.engStop);
        //eng cap
        keyboard.allKeys[108] = (Button)keyboard.contentView.findViewById(R.id.engAC1);
        // Indices 108 to 134 belong to the capital English group, ending with engStopcS.
        keyboard.allKeys[109] = (Button)keyboard.contentView.findViewById(R.id.engAC2);
        keyboard.allKeys[110] = (Button)keyboard.contentView.findViewById(R.id.engAC3);
        keyboard.allKeys[111] = (Button)keyboard.contentView.findViewById(R.id.engAC4);
        keyboard.allKeys[112] = (Button)keyboard.contentView.findViewById(R.id.engAC5);
        keyboard.allKeys[113] = (Button)keyboard.contentView.findViewById(R.id.engAC6);
        keyboard.allKeys[114] = (Button)keyboard.contentView.findViewById(R.id.engAC7);
        keyboard.allKeys[115] = (Button)keyboard.contentView.findViewById(R.id.engAC8);
        keyboard.allKeys[116] = (Button)keyboard.contentView.findViewById(R.id.engAC9);
        keyboard.allKeys[117] = (Button)keyboard.contentView.findViewById(R.id.engAC10);
        keyboard.allKeys[118] = (Button)keyboard.contentView.findViewById(R.id.engAC11);
        keyboard.allKeys[119] = (Button)keyboard.contentView.findViewById(R.id.engAC12);
        keyboard.allKeys[120] = (Button)keyboard.contentView.findViewById(R.id.engAC13);
        keyboard.allKeys[121] = (Button)keyboard.contentView.findViewById(R.id.engAC14);
        keyboard.allKeys[122] = (Button)keyboard.contentView.findViewById(R.id.engAC15);
        keyboard.allKeys[123] = (Button)keyboard.contentView.findViewById(R.id.engAC16);
        keyboard.allKeys[124] = (Button)keyboard.contentView.findViewById(R.id.engAC17);
        keyboard.allKeys[125] = (Button)keyboard.contentView.findViewById(R.id.engAC18);
        keyboard.allKeys[126] = (Button)keyboard.contentView.findViewById(R.id.engAC19);
        keyboard.allKeys[127] = (Button)keyboard.contentView.findViewById(R.id.engAC20);
        keyboard.allKeys[128] = (Button)keyboard.contentView.findViewById(R.id.engAC21);
        keyboard.allKeys[129] = (Button)keyboard.contentView.findViewById(R.id.engAC22);
        keyboard.allKeys[130] = (Button)keyboard.contentView.findViewById(R.id.engAC23);
        keyboard.allKeys[131] = (Button)keyboard.contentView.findViewById(R.id.engAC24);
        keyboard.allKeys[132] = (Button)keyboard.contentView.findViewById(R.id.engAC25);
        keyboard.allKeys[133] = (Button)keyboard.contentView.findViewById(R.id.engAC26);

        keyboard.allKeys[134] = (Button)keyboard.contentView.findViewById(R.id.engStopcS);
        //English special
        keyboard.allKeys[135] = (Button)keyboard.contentView.findViewById(R.id.eng1);
        // Indices 135 to 161 belong to the English special group.
        keyboard.allKeys[136] = (Button)keyboard.contentView.findViewById(R.id.eng2);
        keyboard.allKeys[137] = (Button)keyboard.contentView.findViewById(R.id.eng3);
        keyboard.allKeys[138] = (Button)keyboard.contentView.findViewById(R.id.eng4);
        keyboard.allKeys[139] = (Button)keyboard.contentView.findViewById(R.id.eng5);
        keyboard.allKeys[140] = (Button)keyboard.contentView.findViewById(R.id.eng6);
        keyboard.allKeys[141] = (Button)keyboard.contentView.findViewById(R.id.eng7);
        keyboard.allKeys[142] = (Button)keyboard.contentView.findViewById(R.id.eng8);
        keyboard.allKeys[143] = (Button)keyboard.contentView.findViewById(R.id.eng9);
        keyboard.allKeys[144] = (Button)keyboard.contentView.findViewById(R.id.engzr);

        keyboard.allKeys[145] = (Button)keyboard.contentView.findViewById(R.id.engsp1);
        keyboard.allKeys[146] = (Button)keyboard.contentView.findViewById(R.id.engsp2);
        keyboard.allKeys[147] = (Button)keyboard.contentView.findViewById(R.id.engsp3);
        keyboard.allKeys[148] = (Button)keyboard.contentView.findViewById(R.id.engsp4);
        keyboard.allKeys[149] = (Button)keyboard.contentView.findViewById(R.id.engsp5);
        keyboard.allKeys[150] = (Button)keyboard.contentView.findViewById(R.id.engsp6);
        keyboard.allKeys[151] = (Button)keyboard.contentView.findViewById(R.id.engsp7);
        keyboard.allKeys[152] = (Button)keyboard.contentView.findViewById(R.id.engsp8);
        keyboard.allKeys[153] = (Button)keyboard.contentView.findViewById(R.id.engsp9);
        keyboard.allKeys[154] = (Button)keyboard.contentView.findViewById(R.id.engsp12);
        keyboard.allKeys[155] = (Button)keyboard.contentView.findViewById(R.id.engsp13);
        keyboard.allKeys[156] = (Button)keyboard.contentView.findViewById(R.id.engsp14);
        keyboard.allKeys[157] = (Button)keyboard.contentView.findViewById(R.id.engsp15);
        keyboard.allKeys[158] = (Button)keyboard.contentView.findViewById(R.id.engsp16);
        keyboard.allKeys[159] = (Button)keyboard.contentView.findViewById(R.id.engsp17);
        keyboard.allKeys[160] = (Button)keyboard.contentView.findViewById(R.id.engsp18);
        // Index 161 is the last slot filled. The loop below walks the whole array, so every slot
        // up to allKeys.length must hold a button by the time it runs.
        keyboard.allKeys[161] = (Button)keyboard.contentView.findViewById(R.id.cSTENG);


        // Control buttons are kept outside allKeys, so the loop below does not style them. Only
        // the two space keys here get the keyboard typeface, and without the bold style.
        keyboard.spaceButton = (Button)keyboard.contentView.findViewById(R.id.xSpace);
        keyboard.spaceButton.setTypeface(keyboard.keyboardFace);
        keyboard.space2Button = (Button)keyboard.contentView.findViewById(R.id.xSpace2);
        keyboard.space2Button.setTypeface(keyboard.keyboardFace);
        keyboard.keyboardDone = (Button)keyboard.contentView.findViewById(R.id.xDone);
        keyboard.changeButton = (Button)keyboard.contentView.findViewById(R.id.xChange);
        keyboard.backButton = (Button)keyboard.contentView.findViewById(R.id.xBack);

        // Second set of done, change and back buttons. None of them is resized later.
        keyboard.done2Button = (Button)keyboard.contentView.findViewById(R.id.xDone2);
        keyboard.change2Button = (Button)keyboard.contentView.findViewById(R.id.xChange2);
        keyboard.back2Button = (Button)keyboard.contentView.findViewById(R.id.xBack2);

        //urdu special
        keyboard.spaceUrSpButton= (Button)keyboard.contentView.findViewById(R.id.xSpaceUrSp);
        // These controls are only stored and wired to the keyboard. They get no size or style
        // here.
        keyboard.backUrSpButton= (Button)keyboard.contentView.findViewById(R.id.xBackursp);
        keyboard.changeUrSpButton= (Button)keyboard.contentView.findViewById(R.id.xChangeursp);
        keyboard.alpSp1Button= (Button)keyboard.contentView.findViewById(R.id.alpSp1);
        keyboard.alpSp2Button= (Button)keyboard.contentView.findViewById(R.id.alpSp2);
        keyboard.doneUrSpButton= (Button)keyboard.contentView.findViewById(R.id.xDoneursp);

        //eng
        keyboard.engButton= (Button)keyboard.contentView.findViewById(R.id.eng);
        // Control buttons that switch between the layouts by name. This task only stores them and
        // hooks them to the keyboard.
        keyboard.uToEng2Button= (Button)keyboard.contentView.findViewById(R.id.uToeng2);
        keyboard.engSp3Button= (Button)keyboard.contentView.findViewById(R.id.engSP3);
        keyboard.engTour1Button= (Button)keyboard.contentView.findViewById(R.id.engtour1);
        keyboard.engTour2Button= (Button)keyboard.contentView.findViewById(R.id.engtour2);
        keyboard.enToUr3Button= (Button)keyboard.contentView.findViewById(R.id.enToUr3);
        keyboard.engToEnSpButton= (Button)keyboard.contentView.findViewById(R.id.engToEnSp);
        keyboard.changeEngSpToEngButton= (Button)keyboard.contentView.findViewById(R.id.xChangeengsptoEng);
        keyboard.enScToEngButton= (Button)keyboard.contentView.findViewById(R.id.enSCtoENG);
        keyboard.doneEngButton= (Button)keyboard.contentView.findViewById(R.id.xDoneEng);
        keyboard.backEngButton= (Button)keyboard.contentView.findViewById(R.id.xBackEng);
        keyboard.changeEngToCapButton= (Button)keyboard.contentView.findViewById(R.id.xChangeEngtoCap);
        keyboard.spaceEngButton= (Button)keyboard.contentView.findViewById(R.id.xSpaceEng);
        //eng cap
        keyboard.enCapToSpButton= (Button)keyboard.contentView.findViewById(R.id.EnCAPtoSP);
        keyboard.changeEngToEnglButton= (Button)keyboard.contentView.findViewById(R.id.xChangeEngtoEngl);
        keyboard.backEngCButton= (Button)keyboard.contentView.findViewById(R.id.xBackEngC);
        keyboard.doneEngCButton= (Button)keyboard.contentView.findViewById(R.id.xDoneEngC);
        keyboard.spaceEngCButton= (Button)keyboard.contentView.findViewById(R.id.xSpaceEngC);
        //English special
        keyboard.backEngSpButton= (Button)keyboard.contentView.findViewById(R.id.xBackengsp);
        keyboard.doneEngSpButton= (Button)keyboard.contentView.findViewById(R.id.xDoneENGsp);
        keyboard.spaceEngSpButton= (Button)keyboard.contentView.findViewById(R.id.xSpaceENGsp);

        //eng end
        int arrayLen = keyboard.allKeys.length;
        // Every key from index 0 through the end of the array gets the same bold typeface, text
        // size and listener. A key added to allKeys is styled and wired without further code.
        for(int i=0;i<arrayLen;i++){
            keyboard.allKeys[i].setTypeface(keyboard.keyboardFace, Typeface.BOLD);
            // setTextSize(float) takes scaled pixels, so key text follows the user's font scale.
            keyboard.allKeys[i].setTextSize(22);
            // One listener serves every key, so the keyboard's onClick must tell keys apart by the
            // view it receives.
            keyboard.allKeys[i].setOnClickListener(keyboard);


        }


        // Control buttons are not in allKeys, so each is registered one by one. A new control
        // button needs its own line here, or its taps never reach the keyboard.
        keyboard.spaceButton.setOnClickListener(keyboard);
        keyboard.keyboardDone.setOnClickListener(keyboard);
        keyboard.backButton.setOnClickListener(keyboard);
        keyboard.changeButton.setOnClickListener(keyboard);
        keyboard.space2Button.setOnClickListener(keyboard);
        keyboard.done2Button.setOnClickListener(keyboard);
        keyboard.back2Button.setOnClickListener(keyboard);
        keyboard.change2Button.setOnClickListener(keyboard);

        //urdu special
        keyboard.spaceUrSpButton.setOnClickListener(keyboard);
        // Every control button looked up above gets the keyboard as listener somewhere in this
        // block. No one is left unwired.
        keyboard.backUrSpButton.setOnClickListener(keyboard);
        keyboard.changeUrSpButton.setOnClickListener(keyboard);
        keyboard.alpSp1Button.setOnClickListener(keyboard);
        keyboard.alpSp2Button.setOnClickListener(keyboard);

        // The eng, engSp3 and enScToEng buttons are the only control buttons given the same bold
        // 22 sp style as the keys in allKeys.
        keyboard.engButton.setOnClickListener(keyboard);
        keyboard.engButton.setTypeface(keyboard.keyboardFace, Typeface.BOLD);
        keyboard.engButton.setTextSize(22);

        keyboard.engSp3Button.setOnClickListener(keyboard);
        keyboard.engSp3Button.setTypeface(keyboard.keyboardFace, Typeface.BOLD);
        keyboard.engSp3Button.setTextSize(22);

        keyboard.uToEng2Button.setOnClickListener(keyboard);
        keyboard.engTour1Button.setOnClickListener(keyboard);
        keyboard.engTour2Button.setOnClickListener(keyboard);
        keyboard.enToUr3Button.setOnClickListener(keyboard);
        keyboard.engToEnSpButton.setOnClickListener(keyboard);
        keyboard.changeEngSpToEngButton.setOnClickListener(keyboard);
        // enScToEng gets a listener plus the key style, like eng and engSp3 above.
        keyboard.enScToEngButton.setOnClickListener(keyboard);
        keyboard.enScToEngButton.setTypeface(keyboard.keyboardFace, Typeface.BOLD);
        keyboard.enScToEngButton.setTextSize(22);

        keyboard.enCapToSpButton.setOnClickListener(keyboard);
        keyboard.doneEngButton.setOnClickListener(keyboard);
        keyboard.backEngButton.setOnClickListener(keyboard);
        keyboard.changeEngToCapButton.setOnClickListener(keyboard);
        keyboard.spaceEngButton.setOnClickListener(keyboard);
        keyboard.changeEngToEnglButton.setOnClickListener(keyboard);
        keyboard.backEngCButton.setOnClickListener(keyboard);
        keyboard.doneEngCButton.setOnClickListener(keyboard);
        keyboard.spaceEngCButton.setOnClickListener(keyboard);
        // The Urdu-special done button is wired here, away from its group, but it gets the same
        // listener as the rest.
        keyboard.doneUrSpButton.setOnClickListener(keyboard);
        keyboard.backEngSpButton.setOnClickListener(keyboard);
        keyboard.doneEngSpButton.setOnClickListener(keyboard);
        keyboard.spaceEngSpButton.setOnClickListener(keyboard);




        // key sizes are derived from the screen width, one divisor per row
        keyboard.keyUnit = keyboard.screenWidth/13;
        // The narrowest unit takes a further 15 px off the integer quotient. On a 1080 px wide
        // display, 1080/13 is 83, and 83 minus 15 gives 68 px.
        keyboard.keyUnit = keyboard.keyUnit - 15;
        // Ten keys share this narrowest width: 16, 22, 4, 17, 19, 24, 20, 8, 14 and 15. Across the
        // three groups, every index from 0 to 25 is sized exactly once, and no higher index is
        // resized.
        keyboard.allKeys[16].setWidth(keyboard.keyUnit);
        // Key 22 alone is 3 px wider than the rest of its group, which is 71 px on a 1080 px
        // display.
        keyboard.allKeys[22].setWidth(keyboard.keyUnit +3);
        keyboard.allKeys[4].setWidth(keyboard.keyUnit);
        keyboard.allKeys[17].setWidth(keyboard.keyUnit);
        keyboard.allKeys[19].setWidth(keyboard.keyUnit);
        keyboard.allKeys[24].setWidth(keyboard.keyUnit);
        keyboard.allKeys[20].setWidth(keyboard.keyUnit);
        keyboard.allKeys[8].setWidth(keyboard.keyUnit);
        keyboard.allKeys[14].setWidth(keyboard.keyUnit);
        keyboard.allKeys[15].setWidth(keyboard.keyUnit);

        // Heights are a fixed 50 px and do not scale with the screen; only widths follow the
        // display width.
        keyboard.allKeys[16].setHeight(50);
        keyboard.allKeys[22].setHeight(50);
        keyboard.allKeys[4].setHeight(50);
        keyboard.allKeys[17].setHeight(50);
        keyboard.allKeys[19].setHeight(50);
        keyboard.allKeys[24].setHeight(50);
        keyboard.allKeys[20].setHeight(50);
        keyboard.allKeys[8].setHeight(50);
        keyboard.allKeys[14].setHeight(50);
        keyboard.allKeys[15].setHeight(50);

        // keyUnit is reused, so the value above is lost here. On a 1080 px display it becomes 108
        // px for keys 0, 18, 3, 5, 6, 7, 9, 10 and 11.
        keyboard.keyUnit = keyboard.screenWidth/10;
        keyboard.allKeys[0].setWidth(keyboard.keyUnit);
        keyboard.allKeys[18].setWidth(keyboard.keyUnit);
        keyboard.allKeys[3].setWidth(keyboard.keyUnit);
        keyboard.allKeys[5].setWidth(keyboard.keyUnit);
        keyboard.allKeys[6].setWidth(keyboard.keyUnit);
        keyboard.allKeys[7].setWidth(keyboard.keyUnit);
        keyboard.allKeys[9].setWidth(keyboard.keyUnit);
        keyboard.allKeys[10].setWidth(keyboard.keyUnit);
        keyboard.allKeys[11].setWidth(keyboard.keyUnit);

        // Same fixed 50 px height as the first group, so all resized keys line up in height.
        keyboard.allKeys[0].setHeight(50);
        keyboard.allKeys[18].setHeight(50);
        keyboard.allKeys[3].setHeight(50);
        keyboard.allKeys[5].setHeight(50);
        keyboard.allKeys[6].setHeight(50);
        keyboard.allKeys[7].setHeight(50);
        keyboard.allKeys[9].setHeight(50);
        keyboard.allKeys[10].setHeight(50);
        keyboard.allKeys[11].setHeight(50);

        // One twelfth of the width, 90 px on a 1080 px display. It applies to keys 25, 23, 2, 21,
        // 1, 13 and 12.
        keyboard.keyUnit = keyboard.screenWidth/12;
        keyboard.allKeys[25].setWidth(keyboard.keyUnit);
        keyboard.allKeys[23].setWidth(keyboard.keyUnit);
        keyboard.allKeys[2].setWidth(keyboard.keyUnit);
        keyboard.allKeys[21].setWidth(keyboard.keyUnit);
        keyboard.allKeys[1].setWidth(keyboard.keyUnit);
        keyboard.allKeys[13].setWidth(keyboard.keyUnit);
        keyboard.allKeys[12].setWidth(keyboard.keyUnit);
        // backButton is the only control button sized in this group, so it matches the width of
        // the seven keys beside it.
        keyboard.backButton.setWidth(keyboard.keyUnit);


        keyboard.allKeys[25].setHeight(50);
        keyboard.allKeys[23].setHeight(50);
        keyboard.allKeys[2].setHeight(50);
        keyboard.allKeys[21].setHeight(50);
        keyboard.allKeys[1].setHeight(50);
        keyboard.allKeys[13].setHeight(50);
        keyboard.allKeys[12].setHeight(50);
        keyboard.backButton.setHeight(50);


        // Sets keyUnit back to one tenth of the width. That value stays on the keyboard after this
        // method returns, so any later reader of keyUnit sees 108 on a 1080 px display, not the
        // narrower units.
        keyboard.keyUnit = keyboard.screenWidth/10;
        // The space key spans four units, which is 432 px on a 1080 px display. Its height matches
        // the keys at 50 px.
        keyboard.spaceButton.setWidth(4*keyboard.keyUnit);
        keyboard.spaceButton.setHeight(50);
        // keyboardDone is two units wide, 216 px on a 1080 px screen.
        keyboard.keyboardDone.setWidth(2*keyboard.keyUnit);
        keyboard.keyboardDone.setHeight(50);

        // The done and cancel buttons skip the keyboard listener. Each gets its own
        // ActionClickListener, built with code 0 or 1 and the keyboard.
        keyboard.doneButton.setOnClickListener(new ActionClickListener(0,keyboard));
        // Code 1 sets this listener apart from the done button's, while both point to the same
        // keyboard.
        keyboard.cancelButton.setOnClickListener(new ActionClickListener(1,keyboard));


    }

    /**
     * Nothing in this task calls publishProgress, so this override has no work and never receives
     * values.
     */
    @Override
    public void onProgressUpdate(Void... values) {
    }
}
