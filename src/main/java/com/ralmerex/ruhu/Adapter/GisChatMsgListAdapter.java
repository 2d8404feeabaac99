/*
 * Feeds a chat ListView: each ChatEntity becomes one row, and its content type and sender side
 * choose the row layout. getView makes or reuses a row through a ViewHolder, sets the time header
 * and sender name, and then hands off to the text, picture or voice display method for that
 * content type. Pictures are Base64 strings decoded to 100x100 thumbnails. A voice clip is either
 * downloaded or decoded from Base64 into a file, then played through one static MediaPlayer and
 * one set of "currently playing" fields that all rows share, so starting a clip first stops the
 * one playing. A long press on a row opens ChatMenuActivity for a result, passing the row
 * position.
 */
package com.ralmerex.ruhu.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.chat.ChatEntity;
import com.ralmerex.ruhu.chat.ChatMenuActivity;
import com.ralmerex.ruhu.chat.DateHelper;
import com.ralmerex.ruhu.encoder.BASE64Decoder;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.yinpin.GetSystemDateTime;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class GisChatMsgListAdapter extends BaseAdapter
{

	private static String TAG = GisChatMsgListAdapter.class.getSimpleName();

	/**
	 * Holds the caller's list by reference, so changes the caller makes show up after
	 * notifyDataSetChanged; a null list is treated as empty by getCount and getItem.
	 */
	private List<ChatEntity> listMessage = null;
	private Context context;
	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Created by the picture click handler in DisplayPicMsg and kept here.
	 */
	private ProgressDialog progressDialog;
	private final String path = "AA";


	/*tran text msg*/
	public static final int TYPE_TEXT_SEND = 0;
	public static final int TYPE_TEXT_RECV = 1;

	/*tran pic msg*/
	public static final int TYPE_IMAGE_SEND = 2;
	public static final int TYPE_IMAGE_RECV = 3;

	/*tran file msg*/
	public static final int TYPE_FILE_SEND = 4;
	public static final int TYPE_FILE_RECV = 5;

	public static final int TYPE_SOUND_SEND = 6;
	public static final int TYPE_SOUND_RECV = 7;

	public static final int TYPE_GROUP_TIPS = 8;

	private static final int HANDLER_MESSAGE_REFRESH_LIST = 1;
	private static final int HANDLER_MESSAGE_SEEK_TO = 2;
	/**
	 * Set by dynamicCreateView to 1 for rows sent by this user and 2 for rows from the other side;
	 * it holds the side of the last row inflated.
	 */
	private int intype;

	/**
	 * Equals the number of type values 0 to 8, as getViewTypeCount must cover every non-negative
	 * type that getItemViewType returns.
	 */
	private static final int ITEMCOUNT = 9;
	/**
	 * Static, so every adapter instance shares one player; it is released and set to null when a
	 * clip completes or is stopped.
	 */
	public static MediaPlayer mPlayer = null;

	public GisChatMsgListAdapter(Context context, List<ChatEntity> listMessage)
	{
		this.listMessage = listMessage;
		this.context = context;
		// The context must be an Activity, or this cast throws ClassCastException; it is needed
		// for startActivityForResult and runOnUiThread.
		activity = (Activity)context;

		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount()
	{
		return listMessage != null ? listMessage.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		return listMessage != null ? listMessage.get(position) : null;
	}

	@Override
	public long getItemId(int position)
	{
		// The id is only the position, so ids change when messages are inserted above a row.
		return position;
	}

    @Override
    public int getItemViewType(int position) {
        // Maps content type and getIsSelf to a row type: 1 text gives 0/1, 2 picture gives 2/3, 3
        // voice gives 6/7, 5 gives 8, and 0 or any other value gives -1. For example, a voice
        // message from the other side (type 3, isSelf false) returns 7. The value -1 is ListView's
        // ignore type, so those rows are not recycled.
        ChatEntity entity = listMessage.get(position);


		Log.e("--getContentType--",""+entity.getContentType());
		Log.e("----------------------",""+entity.getContentType());
        if (entity.getContentType() == 1) {	// 文本消息
			Log.e("--1--","进入text");
			if(entity.getIsSelf()) {	// 自己发的
				return 0;

			}else {	// 好友发的
				return 1;
			}
        }else if (entity.getContentType() == 2) { // 图片消息
			Log.e("--2--","进入图片");
			if(entity.getIsSelf()) {	// 自己发的
				return 2;
			}else {	// 好友发的
				return 3;
			}
		} else if (entity.getContentType() == 0) {
			Log.e("--3--","");
			return -1;
		}else if(entity.getContentType()==3){ // 语音消息
			Log.e("--4--","");
			if (entity.getIsSelf()) {// 自己发的
				return 6;
			} else {// 好友发的
				return 7;
			}
		}else if(entity.getContentType()==5) {
			Log.e("--5--","");
			return 8;
		}
		return -1;
    }

	@Override
	public int getViewTypeCount()
	{
		return ITEMCOUNT;
	}

	/**
	 * Inflates a new row layout for the position's view type. Types 8 and -1 fall to the default
	 * case and use the right-hand text layout. Inflating with a null parent means the root layout
	 * params from the XML are not applied.
	 */
	private View dynamicCreateView(int position)
	{
		int type = getItemViewType(position);
		View view = null;


		Log.e("type",""+type);
		switch (type)
		{
			case 0:	//自己发的文字消息
				intype=1;
				Log.e("1--------","");
				view = inflater.inflate(R.layout.chat_item_text_right, null);
				break;
			case 1:	// 好友发的文字消息
				Log.e("2--------","");
				intype=2;
				view = inflater.inflate(R.layout.chat_item_text_left, null);
				break;
			case 2:	// 自己发的图片消息
				Log.e("3--------","");
				intype=1;
				view = inflater.inflate(R.layout.chat_item_pic_right, null);
				break;
			case 3:	// 好友发的图片消息
				Log.e("4--------","");
				intype=2;
				view = inflater.inflate(R.layout.chat_item_pic_left, null);
				break;
			case 4:	// 自己发的文件
				System.out.println("5");
				intype=1;
				view = inflater.inflate(R.layout.chat_item_file_right, null);
				break;
			case 5:	// 好友发的文件消息
				System.out.println("6");
				intype=2;
				view = inflater.inflate(R.layout.chat_item_file_left, null);
				break;
			case 6:	// 自己发的ptt
				Log.e("5--------","");
				intype=1;
				view = inflater.inflate(R.layout.chat_item_ptt_right, null);
				break;
			case 7:	// 好友发的ptt
				Log.e("6--------","");
				intype=2;
				view = inflater.inflate(R.layout.chat_item_ptt_left, null);
				break;
			default:
				Log.e("0--------","");
				view = inflater.inflate(R.layout.chat_item_text_right, null);
				break;
		}
		return view;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ChatEntity entity = listMessage.get(position);

		ViewHolder viewHolder = null;

		// 复用
		if (convertView == null)
		{
			// 根据视图类型创建不同的View，显示不同的数据
			convertView = dynamicCreateView(position);
			viewHolder = new ViewHolder();
			// These views are looked up in every layout; any id a layout lacks comes back null and
			// stays null in the holder.
			viewHolder.tvSendTime = (TextView)convertView.findViewById(R.id.tv_sendtime);
			viewHolder.avatarright = (ImageView) convertView.findViewById(R.id.iv_avatarright);
			viewHolder.avatarleft = (ImageView) convertView.findViewById(R.id.iv_avatarleft);
			viewHolder.tvUserName = (TextView)convertView.findViewById(R.id.tv_username);
			viewHolder.ivMsgStatus = (ImageView) convertView.findViewById(R.id.iv_msg_status);

			// Only the views for this entity's content type are looked up, so the display method
			// chosen below must match the content type that created the row.
			if (entity.getContentType() == 1) { // 文本消息
                viewHolder.tvContent = (TextView)convertView.findViewById(R.id.tv_chatcontent);
            } else if (entity.getContentType() == 2) { // 图片消息
				viewHolder.ivContent = (ImageView) convertView.findViewById(R.id.iv_chat_item_content);
                viewHolder.pbSending = (ProgressBar) convertView.findViewById(R.id.pb_pic);
            }else if(entity.getContentType()==2) { // 文件消息
				viewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_file_name);
				viewHolder.tvFileSize = (TextView) convertView.findViewById(R.id.tv_file_size);
				viewHolder.rl_file_content = (RelativeLayout) convertView
						.findViewById(R.id.rl_chat_item_content);
			}else if (entity.getContentType()==3) {// 语音消息
				viewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_total_time);
				viewHolder.ivContent = (ImageView) convertView.findViewById(R.id.iv_chat_item_content);
				viewHolder.rlPttContent = (RelativeLayout) convertView
						.findViewById(R.id.rl_chat_item_content);
			}else if(entity.getContentType()==2){
				viewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_chatcontent);
			}
			// 设置标记
            convertView.setTag(viewHolder);
        }
		else 
		{
			// A recycled row already carries its holder; because view types separate the layouts,
			// a recycled row has the same layout as a new one would.
			viewHolder = (ViewHolder)convertView.getTag();
		}

		// The first row always shows its send time. Each later row shows it only when
		// DateHelper.LongInterval reports that the gap from the previous message's getTime is long
		// enough; otherwise the header is hidden so a recycled row does not keep an old time.
		if(position==0){
			String timess = entity.getSendTime();
			String dataTime1 = ToSharedpreference.getDataTime1(timess);
			viewHolder.tvSendTime.setText(dataTime1);
			viewHolder.tvSendTime.setVisibility(View.VISIBLE);
		}else{
			if(DateHelper.LongInterval(entity.getTime(),listMessage.get(position-1).getTime())){
				String timess = entity.getSendTime();
				String dataTime1 = ToSharedpreference.getDataTime1(timess);
				viewHolder.tvSendTime.setText(dataTime1);
				viewHolder.tvSendTime.setVisibility(View.VISIBLE);
			}else{
				viewHolder.tvSendTime.setVisibility(View.GONE);
			}
		}

		if(TextUtils.isEmpty(entity.getContent()) || entity.getContent().equals("null")){
			viewHolder.tvUserName.setText(entity.getSenderName());
		}else{
			viewHolder.tvUserName.setText(entity.getSenderName());
		}
		// Content types other than 1, 2 and 3 get only the time header and sender name.
		if (entity.getContentType() == 1) {
			DisplayTextMsg(viewHolder, position, entity);

		}else if (entity.getContentType() == 2) {	// 显示图片信息
			DisplayPicMsg(entity,viewHolder,position);
		}else if (entity.getContentType() == 3) {// 显示ptt
			DisplayPttMsg(entity,entity.getIsSelf(),viewHolder,position);
		}
		return convertView;
	}



	/**
	 * 设置文本消息
	 *
	 * @param viewHolder
	 * @param position
	 * @param entity
	 */
	private void DisplayTextMsg(ViewHolder viewHolder,final int position,ChatEntity entity)
	{
		// The long-press listener captures this bind's position and sends it as "item" with "type"
		// 5 and request code 5, so the Activity's onActivityResult can tell which message and
		// which menu kind.
		viewHolder.tvContent.setText(entity.getContent());
		viewHolder.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				Intent intent = new Intent(activity, ChatMenuActivity.class);
				intent.putExtra("item",position);
				intent.putExtra("type",5);
				activity.startActivityForResult(intent, 5);
				Log.d(TAG, "menu,put item:"+position);
				return true;
			}
		});
	}
	/**
	 * 显示图片消息
	 * @param entity
	 * @param holder
	 */
	private void DisplayPicMsg(final ChatEntity entity, final ViewHolder holder, final int position) {
		// The image first gets a placeholder, then an async ImageLoader load from getUrl, then the
		// long-press menu (type and request code 6).
		Log.e(TAG, "DisplayPicMsg:");

		holder.ivContent.setVisibility(View.VISIBLE);
		holder.ivContent.setImageResource(R.drawable.defaultpic);
		ImageLoader.getInstance().displayImage(entity.getUrl(), holder.ivContent);

		holder.ivContent.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				Intent intent = new Intent(activity,ChatMenuActivity.class);
				intent.putExtra("item",position);
				intent.putExtra("type",6);
				activity.startActivityForResult(intent,6);
				Log.d(TAG,"pic menu,put item:"+position);
				return true;
			}
		});


		// getView calls this method only for content type 2, so the first branch is the one taken:
		// the image shows the thumbnail decoded from the Base64 content, and a null result from
		// decoding clears it.
		holder.ivContent.setVisibility(View.GONE);
		if (entity.getContentType() == 2) {	// 图片消息
			holder.ivContent.setVisibility(View.VISIBLE);
			holder.ivContent.setImageResource(R.drawable.defaultpic);
			// 显示Base64内容解码后的图片
			holder.ivContent.setImageBitmap(GetRightOritationNew(entity.getContent()));
		}
		else if (entity.getContentType() == 3) {
			holder.ivContent.setVisibility(View.VISIBLE);
			holder.ivContent.setImageResource(R.drawable.defaultpic);
		}
		else
		{
			holder.pbSending.setVisibility(View.GONE);
			holder.ivContent.setVisibility(View.VISIBLE);

			Log.e("bitmap", GetRightOritationNew(entity.getContent()).toString());
			holder.ivContent.setImageBitmap(GetRightOritationNew(entity.getContent()));

			holder.ivContent.setClickable(true);
			holder.ivContent.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					progressDialog = ProgressDialog.show(activity, "加载中...", "请稍后...", true, false);
					progressDialog.setCancelable(true);
				}
			});
		}
	}

	/**
	 * Decodes the string with Base64.DEFAULT, builds a Bitmap with BitmapFactory, then
	 * center-crops and scales it to 100x100. Any exception along the way is caught and printed,
	 * and null is returned.
	 */
	public static Bitmap GetRightOritationNew(String zifucuan) {
		Bitmap pictruebitmap = null;
		try {
			byte[] asBytes = Base64.decode(zifucuan, Base64.DEFAULT);
			pictruebitmap=BitmapFactory.decodeByteArray(asBytes, 0, asBytes.length);

			// extractThumbnail 将按照宽高比裁剪图片，不失真。100,100 代表大小
			pictruebitmap= ThumbnailUtils.extractThumbnail(pictruebitmap,100,100);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return pictruebitmap;
	}

	/**
	 *
	 * 停止当前播放的ptt，并清空
	 */
	private void stopCurrentPttMedia(boolean bSelf){
		// Stops and frees the shared player, stops the running animation and resets the playing
		// icon to the idle drawable for its side. Callers use it only after a clip has started,
		// since that is when currentAnimation and currentPalyingIV are set.
		if(mPlayer!=null){
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
		currentAnimation.stop();
		if(bSelf)
			currentPalyingIV.setImageResource(R.drawable.skin_aio_ptt_record_user_nor);
		else
			currentPalyingIV.setImageResource(R.drawable.skin_aio_ptt_record_friend_nor);
		mIsVoicePalying=false;
	}

	/**
	 * currentAnimation, currentPalyingIV and mIsVoicePalying describe the one clip playing across
	 * all rows; they are set together when playback starts.
	 */
	private AnimationDrawable currentAnimation;
	private ImageView  currentPalyingIV;
	private boolean mIsVoicePalying=false;

	private void DisplayPttMsg(final ChatEntity entity, final boolean bSelf,final ViewHolder holder,
							   final int position) {

		// The position is copied only for the animation log lines below.
		final int tmpPs=position;
		final ImageView im=holder.ivContent;
		// A tap plays the clip by one of two paths, chosen by whether the entity has inline
		// content. Empty content is downloaded from getUrl into files/ptt. Non-empty content is
		// Base64 decoded and written to external storage. Both paths then start the shared player
		// and the side's animation.
		holder.rlPttContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Toast.makeText(activity,"点击正在播放的ptt",Toast.LENGTH_SHORT).show();

				//是否需要先下载
				if(TextUtils.isEmpty(entity.getContent())){
					// A tap on the icon that is already playing acts as a stop toggle and queues
					// no download.
					if(currentPalyingIV == im && mIsVoicePalying){
						stopCurrentPttMedia(bSelf);
						return;
					}
					String dirPath = BaseApplication.getInstance().getFilesDir().getAbsolutePath()+"/ptt/";

					// The name carries GetSystemDateTime.now(), so each tap downloads to a new
					// file and does not overwrite one that may be playing.
					String filename ="tmp_ptt"+ GetSystemDateTime.now() +".amr";
					// Sends a POST to the entity URL. FileCallBack saves the response body as
					// dirPath/filename and hands the saved File to onResponse. The request is
					// tagged with this click listener.
					OkHttpUtils//
							.post()//
							.url(entity.getUrl())//
							.tag(this)//
							.build()//
							.execute(new FileCallBack(dirPath, filename)//
							{
								@Override
								public void onError(Call call, Exception e, int id)
								{

								}

								@Override
								public void onResponse(final File response, int id)
								{



									// Playback setup and view changes are posted to the Activity's
									// UI thread.
									activity.runOnUiThread(new Runnable() {
										@Override
										public void run() {

											try {
												// Any clip still playing is stopped first, because
												// the static player is about to be replaced.
												if(mIsVoicePalying){
													stopCurrentPttMedia(bSelf);
												}
												mPlayer = new MediaPlayer();
												mPlayer.setDataSource(response.getPath());
												// prepare is synchronous; a file it cannot read
												// raises the IOException logged below, and the row
												// is then left without animation.
												mPlayer.prepare();
												mPlayer.start();
												mIsVoicePalying=true;

												// The animation is chosen by sender side, and the
												// matching idle drawable is restored when playback
												// ends.
												int aj;
												if(bSelf)
													aj=R.anim.mystop;
												else
													aj=R.anim.stop;

												final AnimationDrawable animateDrawable =
														(AnimationDrawable)context.getResources().getDrawable(aj);


												// Recorded so that stopCurrentPttMedia can later
												// stop this animation and reset this icon.
												currentPalyingIV=im;
												currentAnimation=animateDrawable;
												im.setImageDrawable(animateDrawable);

												Log.d(TAG, "anmination status:" + tmpPs +":"+animateDrawable.isRunning());
												animateDrawable.start();
												// On natural completion the player is released here
												// and the icon reset, so stopCurrentPttMedia is not
												// needed for this clip.
												mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
													@Override
													public void onCompletion(MediaPlayer mp) {
														mIsVoicePalying=false;
														if(mPlayer!=null){
															mPlayer.release();
															mPlayer= null;
														}
														animateDrawable.stop();

														if(bSelf)
															im.setImageResource(R.drawable.skin_aio_ptt_record_user_nor);
														else
															im.setImageResource(R.drawable.skin_aio_ptt_record_friend_nor);
													}
												});
											} catch (IllegalArgumentException e) {
												Log.e(TAG, "ptt paly  failed"+e.toString());
											}catch (IOException e) {
												Log.e(TAG, "ptt paly  failed"+e.toString());
											}
										}
									});
								}
							});


					// A tap on the clip already playing has returned above, before any download is queued.
					Log.d(TAG, " getSound succ");
				}else{
					//从Base64转化
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {

							// If decoding throws, the buffer stays empty and an empty file is
							// written.
							byte[] buffer = new byte[0];
							try {
								buffer = new BASE64Decoder().decodeBuffer(entity.getContent().toString());
							} catch (IOException e) {
								e.printStackTrace();
							}

							String path = BaseApplication.getInstance().getFilesDir().getAbsolutePath()+"/ptt/tmp_ptt"+ GetSystemDateTime.now() +".amr";

							//保存到本地
							try {
								// Writes into the "RuAnjian" directory under external storage;
								// mkdir creates only that single level.
								File destDir = new File(Environment.getExternalStorageDirectory(),"RuAnjian");
								if(!destDir.exists()){
									destDir.mkdir();
								}

								String filename ="tmp_ptt"+ GetSystemDateTime.now() +".amr";
								File txtfile2 = new File(destDir,filename);
								FileOutputStream fops = new FileOutputStream(txtfile2);// 将解码后的数据写入文件
								fops.write(buffer);
								fops.flush();
								fops.close();
								Log.d(TAG, "voice status:" + mIsVoicePalying);
								// On this path a tap always stops whatever is playing, including
								// this row's own clip, and plays the clip again from the start.
								if(mIsVoicePalying){
									stopCurrentPttMedia(bSelf);
								}
								Log.e("setDataSource",txtfile2.getPath());
								mPlayer = new MediaPlayer();
								mPlayer.setDataSource(txtfile2.getPath());
								mPlayer.prepare();
								mPlayer.start();
								mIsVoicePalying=true;

								int aj;
								if(bSelf)
									aj=R.anim.mystop;
								else
									aj=R.anim.stop;

								final AnimationDrawable animateDrawable =
										(AnimationDrawable)context.getResources().getDrawable(aj);

								currentPalyingIV=im;
								currentAnimation=animateDrawable;
								im.setImageDrawable(animateDrawable);

								Log.d(TAG, "anmination status:" + tmpPs +":"+animateDrawable.isRunning());
								animateDrawable.start();
								mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
									@Override
									public void onCompletion(MediaPlayer mp) {
										mIsVoicePalying=false;
										if(mPlayer!=null){
											mPlayer.release();
											mPlayer= null;
										}
										animateDrawable.stop();

										if(bSelf)
											im.setImageResource(R.drawable.skin_aio_ptt_record_user_nor);
										else
											im.setImageResource(R.drawable.skin_aio_ptt_record_friend_nor);
									}
								});

							} catch (IllegalArgumentException e) {
								Log.e(TAG, "ptt paly  failed"+e.toString());
							} catch (IOException e) {
								Log.e(TAG, "ptt paly  failed"+e.toString());
							}
						}
					});
				}
			}
		});
		// Voice rows open the same menu kind as pictures, with type and request code 6.
		holder.rlPttContent.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				Intent intent = new Intent(activity,ChatMenuActivity.class);
				intent.putExtra("item",position);
				intent.putExtra("type",6);
				activity.startActivityForResult(intent,6);
				Log.d(TAG,"ptt menu,put item:"+position);
				return true;
			}
		});
	}

	/**
	 * Decodes base64Code with BASE64Decoder, creates any missing parent directories and writes the
	 * bytes to targetPath, replacing an existing file. targetPath must include a directory part,
	 * and decode or write failures propagate to the caller.
	 */
	public static void decoderBase64File(String base64Code,String targetPath) throws Exception {
		byte[] buffer = new BASE64Decoder().decodeBuffer(base64Code);

		Log.e("decoderBase64File",""+buffer);
		Log.e("path",targetPath);

		File file = new File(targetPath);
		if(!file.getParentFile().exists()){
			file.getParentFile().mkdirs();
		}
		FileOutputStream out = new FileOutputStream(file);
		out.write(buffer);
		out.flush();
		out.close();
	}


	/**
	 * 存放listview子项view
	 */
	static class ViewHolder
	{
		/**
		 * Holds the views looked up once per inflated row. Which fields are filled depends on the
		 * content type of the first entity bound to the row; the rest stay null.
		 */
		public TextView tvSendTime;
		public TextView tvContent;
	    public TextView tvUserName;
	    public TextView tvFileSize;
		public ImageView 
		ivContent;
		public ProgressBar pbSending;
		public ImageView ivMsgStatus;
		public RelativeLayout rlPttContent;
		public ImageView avatarleft;
		public ImageView avatarright;
		public RelativeLayout rl_file_content;

	}


}
