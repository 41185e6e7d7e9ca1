/*
 * Shows a live stardate and converts picked dates to stardates, on two pages of a view flipper.
 * onCreate crops a background image to the screen, sizes the text, wires the page-switch and
 * convert buttons, and starts a timer that refreshes the live value once a second. Timer ticks and
 * convert clicks both end in a runnable posted to the stardate text view, so that view is only
 * changed on the UI thread. onDestroy cancels the timer that onCreate starts.
 */
package com.elneren.Stardate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.ads.AdView;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class StardateCalculator extends Activity {

	public static Animation anim;
	private TextView text; // Where the Stardate goes
	private Button button1;
	private Button convertButton; // This is for the 'Convert' button
	private ViewFlipper flipper;
	private Timer timer;
	private Timer clockTimer;
	private DatePicker dp;
	private ImageView IView; // Background image of the first page
	private ImageView IView2; // Background image of the second page
	private AdView example_adview;
	private Bitmap bmpCurrent; // Decoded background resource
	private Bitmap bmpCreate; // Screen-sized crop of the background
	/**
	 * Milliseconds of the date last picked for conversion; the convert listener writes it and then
	 * posts setTimeMs, whose runnable reads it when it runs.
	 */
	private long ms;
	private Stardate st;
	/** Called when the activity is first created. */
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    
    	anim = AnimationUtils.loadAnimation(this, R.anim.fade);
    	st= new Stardate();
    	IView=(ImageView) this.findViewById(R.id.iView);
    	IView2=(ImageView) this.findViewById(R.id.iView2);
    	// Display width and height are in pixels and set the crop size; createBitmap throws unless
    	// the decoded drawable is at least that wide and tall, since the crop starts at its
    	// top-left corner.
    	Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    	int width = display.getWidth();
    	int height = display.getHeight();
    	int orientation = display.getOrientation();
    	//Based on the orientation, the image is loaded
    	if(orientation == Surface.ROTATION_0) {
    		bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.main_background);
    		bmpCreate = Bitmap.createBitmap(bmpCurrent, 0, 0, width, height);
    	}
    	else
    	{
    		// Rotations 90, 180 and 270 all take this branch.
    		bmpCurrent = BitmapFactory.decodeResource(getResources(),R.drawable.main_background_landscape);
    		bmpCreate = Bitmap.createBitmap(bmpCurrent, 0, 0, width, height);
    	}

    	// One drawable is shared by both image views, so the two pages show the same crop.
    	final BitmapDrawable bmd = new BitmapDrawable(bmpCreate);
    	IView.setImageDrawable(bmd);
    	IView2.setImageDrawable(bmd);
    	
    	text = (TextView) findViewById(R.id.TextView01);
    	final boolean isPhone;
    
    	// Narrow screens get a smaller Stardate text
    	if(orientation == Surface.ROTATION_0)
    	{
    		// The threshold is 320 pixels at ROTATION_0 and 480 otherwise; for example a
    		// 240-pixel-wide screen at ROTATION_0 gets size 40, while a 480-pixel-wide one keeps
    		// the layout's size.
    		if(width<320){
    			isPhone=true;
    		}else{
    			isPhone=false;
    		}
    	}else{
    		if(width<480){
    			isPhone=true;
    		}else{
    			isPhone=false;
    		}
    	}
    	
    	if(isPhone== true){	
    		text.setTextSize(40);
    	}
    	text.setText(st.getStarDate());
    	
    	flipper = (ViewFlipper) findViewById(R.id.flipper);

        button1 = (Button) findViewById(R.id.Button01);
        Button button2 = (Button) findViewById(R.id.Button02);
        convertButton = (Button) findViewById(R.id.Button03);
        dp = (DatePicker)findViewById(R.id.DatePicker01);
        
        convertButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	dp.clearFocus(); // Commit any pending edit in the picker before reading it
            	int year = dp.getYear();
            	int month = dp.getMonth();
            	int day = dp.getDayOfMonth();
            	
            	// Only year, month and day are replaced, so the calendar keeps the current time of
            	// day and the converted fraction changes with the clock; DatePicker months are
            	// zero-based like Calendar.MONTH, so no shift is needed.
            	Calendar c= Calendar.getInstance();
            	
            	c.set(Calendar.YEAR, year);
            	c.set(Calendar.MONTH, month);
            	c.set(Calendar.DATE, day);
            	
            	Date date=c.getTime();
            	ms = date.getTime();
        		setTimeMs();
            }
        });
        
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	// Animations are rebuilt on each click; the incoming page enters from the right
            	// while the current one leaves to the left.
            	flipper.setInAnimation(inFromRightAnimation());
            	flipper.setOutAnimation(outToLeftAnimation());
                flipper.showNext();
            }
        });
        
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	flipper.setInAnimation(inFromLeftAnimation());
            	flipper.setOutAnimation(outToRightAnimation());
                flipper.showPrevious();
            }
        });
        
        // The timer's first tick comes 1000 ms after scheduling, then every 1000 ms, on the
        // timer's own thread.
        setTime();
        // The clock timer refreshes the live stardate every second.
        clockTimer = new Timer();
        clockTimer.schedule(new TimerTask(){
        	public void run(){
        		setTime();
        	}
        }, 1000, 1000);
        // The picker starts at today's date, so converting without changing it gives the current
        // day.
        Calendar c= Calendar.getInstance();
    	
    	int year=c.get(Calendar.YEAR);
    	int month=c.get(Calendar.MONTH);
    	int day=c.get(Calendar.DATE);
    	dp.updateDate(year,month,day);
    }
    
    @Override
    protected void onDestroy() {
    	// Without cancelling, the timer thread would keep posting updates after the activity is
    	// gone.
    	clockTimer.cancel();
    	super.onDestroy();
    }

    /**
     * The clock timer calls this from its own thread: posting runs the update through the text
     * view's UI-thread queue. The converter page keeps its converted stardate.
     */
    private void setTime(){
        text.post(new Runnable(){
        	public void run(){
        		if (flipper.getDisplayedChild() == 0){
        			text.setText(st.getStarDate());
        		}
        	}
        });
    }
    /**
     * Unlike setTime, this updates the text whichever page is showing, using ms as it is when the
     * runnable runs.
     */
    private void setTimeMs(){
    	text.post(new Runnable(){
  		public void run(){
  			text.setText(st.getStarDate(ms));
  		}
    	});
    }
      
	private Animation inFromRightAnimation() {

		// X starts one parent width to the right and ends at the view's own place, while Y stays
		// fixed; each of the four builders runs 1600 ms with an accelerating interpolator.
		Animation inFromRight = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		inFromRight.setDuration(1600);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
		}

		private Animation outToLeftAnimation() {
			Animation outtoLeft = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  0.0f
			);
			outtoLeft.setDuration(1600);
			outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
		}

		private Animation inFromLeftAnimation() {
			Animation inFromLeft = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
			);
			inFromLeft.setDuration(1600);
			inFromLeft.setInterpolator(new AccelerateInterpolator());
			return inFromLeft;
		}

		private Animation outToRightAnimation() {
			Animation outtoRight = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  +1.0f,
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
			);
			outtoRight.setDuration(1600);
			outtoRight.setInterpolator(new AccelerateInterpolator());
			return outtoRight;
		}
}
