/*
 * Builds and caches the Retrofit clients that reach each backend host, and declares the HTTP
 * endpoints as Retrofit interface methods that return RxJava Single values. baseUri fills the
 * static host fields for one server environment. setRetrofit turns a host string into a Retrofit
 * instance with a 30-second OkHttp client. Each getter builds one instance per host on first use,
 * keeps it in a static field and hands out a proxy of IRequestService or IRequestService_Crm. A
 * cached instance keeps the host it was built with, so baseUri must run before a host's first
 * getter call.
 */
package com.renvevan.appcloud.data.rest;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.model.ListAdressGoogle;
import com.renvevan.appcloud.data.model.ListApp;
import com.renvevan.appcloud.data.model.ListCampaign;
import com.renvevan.appcloud.data.model.ListMember;
import com.renvevan.appcloud.data.model.ListSale;
import com.renvevan.appcloud.data.model.ListSelectedCampaign;
import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.ResponeSV;
import com.renvevan.appcloud.data.model.UploadFileModel;
import com.renvevan.appcloud.data.model.account.SiginFacebook;
import com.renvevan.appcloud.data.model.account.UserAccount;
import com.renvevan.appcloud.data.model.chat.ChatConversation;
import com.renvevan.appcloud.data.model.chat.CreatThead;
import com.renvevan.appcloud.data.model.chat.ListChat;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.data.model.check_in.CheckIn;
import com.renvevan.appcloud.data.model.check_in.GPSLocationsModel;
import com.renvevan.appcloud.data.model.check_in.ListHistoryCheckIn;
import com.renvevan.appcloud.data.model.checkin_ask.QrcodeConnect;
import com.renvevan.appcloud.data.model.checkin_face.DepartmentModel;
import com.renvevan.appcloud.data.model.checkin_face.HistoryCheckInFaceModel;
import com.renvevan.appcloud.data.model.checkin_face.ListDeviceFaceModel;
import com.renvevan.appcloud.data.model.checkin_face.ListEmployeeModel;
import com.renvevan.appcloud.data.model.crm.CrmListUserModel;
import com.renvevan.appcloud.data.model.crm.DetailUserCrmModel;
import com.renvevan.appcloud.data.model.finance.FinanceTransactionsModel;
import com.renvevan.appcloud.data.model.finance.ListAccFinanceModel;
import com.renvevan.appcloud.data.model.finance.TopFetchModel;
import com.renvevan.appcloud.data.model.inventory.DeliveryModel;
import com.renvevan.appcloud.data.model.inventory.InventoryModel;
import com.renvevan.appcloud.data.model.inventory.OrderListModel;
import com.renvevan.appcloud.data.model.notification.ListNotification;
import com.renvevan.appcloud.data.model.personal_acc.ListMemberWait;
import com.renvevan.appcloud.data.model.personal_acc.ListPersonalAcc;
import com.renvevan.appcloud.data.model.request.RequestListModel;
import com.renvevan.appcloud.data.model.salecloud.DetailCareCustomers;
import com.renvevan.appcloud.data.model.salecloud.DetailOpp;
import com.renvevan.appcloud.data.model.salecloud.ListCareCustomers;
import com.renvevan.appcloud.data.model.salecloud.ListContactOpp;
import com.renvevan.appcloud.data.model.salecloud.ListDiaryOpp;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.data.model.salecloud.ListSaleLead;
import com.renvevan.appcloud.data.model.salecloud.ListWork;
import com.renvevan.appcloud.data.model.thread.ListThread;
import com.renvevan.appcloud.data.model.workflow.ChangeFlow;
import com.renvevan.appcloud.data.model.workflow.DetailTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListProject;
import com.renvevan.appcloud.data.model.workflow.ListTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListUserProject;
import com.renvevan.appcloud.data.model.workflow.Threads;
import com.renvevan.appcloud.data.model.worknote.ListMemberwn;
import com.renvevan.appcloud.data.model.worknote.ListMyWork;
import com.renvevan.appcloud.data.rest.exception.ConnectivityInterceptor;
import com.renvevan.nsfeedback.models.ListError;
import com.renvevan.nsfeedback.models.MessageFeedBack;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Holds only static state: the host strings, one cached Retrofit per host, and the endpoint
 * interfaces. Nothing here is per-instance, so every caller in the process shares the same clients
 * and the same environment choice.
 */
public class RestAPI {

    /**
     * Returns a proxy bound to the URL_SOCAIL host. This getter does not call baseUri itself, so
     * URL_SOCAIL must already hold a host from an earlier baseUri call, for example one made
     * through getRestAPI.
     */
    public static IRequestService getRestAPIFeed() {
        // The null check makes the build happen once. Later changes to URL_SOCAIL do not reach
        // this instance, because Retrofit copies the base URL when it is built.
        if (retrofit_feed == null) {
            retrofit_feed = setRetrofit(URL_SOCAIL);
        }
        // Retrofit.create makes a new dynamic proxy on every call, but the proxies share this
        // Retrofit, its OkHttp client and Retrofit's cache of parsed method annotations. Calling
        // the getter repeatedly is therefore cheap and opens no new connection pool.
        return retrofit_feed.create(IRequestService.class);
    }

    /**
     * Cache for the URL_SOCAIL client. It stays null until getRestAPIFeed first runs.
     */
    private static Retrofit retrofit_feed;

    /**
     * Host fields without initializers start as null and get a value only from baseUri. Each value
     * ends in a slash, which Retrofit requires of a base URL so that relative paths such as
     * user/registry are appended after api/ rather than replacing its last segment.
     */
    public static String URL;
    public static String URL_TELEBOX;
    public static String URL_CHAT;
    public static String URL_SOCAIL;
    public static String URL_SALE_CLOUD;
    public static String URL_WORKFLOW;
    public static String URL_ASK;
    public static String URL_NOTIFICATION;
    public static String URL_FEEDBACK;
    public static String URL_CRM;
    /**
     * Unlike the fields above, this host and the four like it below have initializers. They are
     * usable before any baseUri call. Environment 1 or 3 overwrites them, and environment 2 leaves
     * them as they are.
     */
    public static String URL_INVERTORY = "http://inventory.dev1.example/api/";
    /**
     * Public cache for the main URL client built by getRestAPI. Because it is public, outside code
     * can set it to null, and the next getRestAPI call then rereads the environment and rebuilds
     * the client.
     */
    public static Retrofit retrofit;
    /**
     * Public cache for the fixed check-in GPS host. Like retrofit, setting it to null forces a
     * rebuild on the next getRestAPICheckInGPS call.
     */
    public static Retrofit retrofitCheckInGPS = null;
    public static String URL_CHECKIN_FACEID = "http://checkin.dev1.example/api/";
    public static String URL_DELIVERY = "http://delivery.dev3.example/api/";
    public static String URL_FINANCE = "http://finance.dev1.example/api/";
    public static String URL_WORKNOTE = "http://worknote.dev.example/api/";
    /**
     * No case in baseUri assigns this field or URLS3. Both therefore point at the same hosts
     * whatever environment is chosen, unless other code writes them directly.
     */
    public static String URL_CHECKIN_GPS = "https://checkin.prod.example/api/";
    public static String URLS3 = "https://files.storage.example/";
    /**
     * Private per-host caches. Each is filled once by its getter and never cleared in this class,
     * so a process keeps its first host choice for each service.
     */
    private static Retrofit retrofit_chat;
    private static Retrofit retrofit_telebox;
    private static Retrofit retrofit_sale_cloud;
    private static Retrofit retrofit_workflow;
    private static Retrofit retrofitGoogle = null;
    private static Retrofit retrofit_ask;
    private static Retrofit retrofit_worknote;
    private static Retrofit retrofit_notification;
    private static Retrofit retrofit_feedback;
    private static Retrofit retrofit_crm;
    private static Retrofit retrofitUpFile;
    private static Retrofit retrofitCheckInFace;
    private static Retrofit retrofitInventory;
    private static Retrofit retrofitDelivery;
    private static Retrofit retrofitFinance;

    /**
     * Relative endpoint paths. They resolve against whichever base URL built the proxy they are
     * used with, so the same string means a different server under a different getter.
     */
    public static final String SIGIN_FACEBOOK_ACC_KIT = "user/auth/loginFacebookAccountKit";
    public static final String SIGIN_FACEBOOK = "user/loginFacebook";
    public static final String CHECK_SMS = "user/checkSMSRegistry";
    public static final String SEND_SMS = "user/sendSMSRegistry";
    public static final String UPDATE_PHONE_TO_FB = "user/updatePhoneAccountSMS";
    public static final String UPDATE_PASS = "user/auth/updatePassword";
    public static final String UPDATE_TITLE = "user/auth/updateTitle";
    /**
     * Retrofit annotation values must be compile-time constants, which is why these paths are
     * static final Strings. Several of them repeat, as literals, the paths written directly on the
     * interface methods below. Changing a constant does not change those methods.
     */
    static final String REGISTER_ACCOUNT = "user/registry";
    static final String SIGNIN_ACCOUNT = "account/mobile/loginPhoneNumber";
    static final String LIST_COMPANY = "team/management/fetch";
    static final String CHECK_ACCOUNT = "team/management/checktoken";
    static final String CHECK_CONNECT = "user/check_connect";
    static final String UN_CONNECT_PHONE = "un_connect_phone";
    static final String PROFILE_USER = "user/userprofile";
    static final String LIST_CUSTOMERS = "customers/management/list_customer";
    static final String UPLOAD_AVATAR = "user/auth/updateAvatar";
    static final String LIST_WORK = "work/items/fetch";
    static final String ADD_LIST_WORK = "work/items/create";
    static final String SELECTED_CAMPAIGN = "apimobile/listCampaign";
    static final String LIST_SALE_LEAD = "leads/management/fetch";
    static final String LIST_SALE = "apimobile/listSaleLead";
    static final String UPDATE_SALE_LEAD = "leads/management/update";
    static final String UPDATE_SALE = "apimobile/updateSaleLead";
    static final String UPDATE_CONTACT = "apimobile/updateContact";
    static final String SERVICE_RATING = "job_service/rate_service";
    static final String CHANGE_ERROR = "ticket/submit/create";

    /**
     * Opportunity paths, grouped by resource: management, history, contact and rate.
     */
    static final String LIST_OPP = "opportunity/management/fetch";
    static final String ADD_OPP = "opportunity/management/create";
    static final String DEATAIL_OPP = "opportunity/management/detail";
    static final String UPDATE_OPP = "opportunity/management/update";
    static final String CREATE_THREAD = "thread/create";
    static final String DELETE_THREAD_CHAT = "thread/remove";
    static final String RENAME_THREAD = "thread/renname";
    static final String DIARY_OPP = "opportunity/history/fetch";
    static final String CREATE_DIARY_OPP = "opportunity/history/create";
    static final String CONTACT_OPP = "opportunity/contact/fetch";
    static final String CREATE_CONTACT_OPP = "opportunity/contact/create";
    static final String UPDATE_CONTACT_OPP = "opportunity/contact/update";
    static final String DELETE_CONTACT_OPP = "opportunity/contact/remove";
    static final String UPDATE_OPP_PERCENT = "opportunity/rate/update";
    static final String UPDATE_OPP_STT = "opportunity/rate/update_status";

    /**
     * Feedback paths. Their literal copies appear on getListError, getListMessageError and
     * sendMesseageError.
     */
    static final String GET_LIST_ERROR = "feedback/manager/getlistfeedback";
    static final String LIST_MESSAGE_ERROR = "feedback/manager/get_list_message";
    static final String SEND_MESSAGE_ERROR = "feedback/manager/createmessage";

    static final String CHANGE_INFO_USER = "user/change_profile";
    static final String CHANGE_PASS_USER = "user/auth/editPassword";
    static final String LIST_CHAT = "user/my_threads";
    static final String LIST_MEMBER_CHAT = "team/management/useronteam";
    static final String CHAT_CONVERSATIONS = "message/conversations";
    static final String SEND_CHAT = "message/push_text";
    static final String CARE_CUSTOMERS_LIST = "customers/management/fetch";
    static final String CARE_CUSTOMERS_CREATE = "customers/contact/create";
    static final String CARE_CUSTOMERS_DETAIL = "customers/management/detail";
    static final String LIST_CARE_CUSTOMERS_CONTACT = "customers/contact/fetch";
    static final String CREATE_CUSTOMERS_CONTACT = "customers/management/create";
    static final String LIST_CARE_CUSTOMERS_DIARY = "customers/history/fetch";
    static final String CREATE_DIARY_CUS = "customers/history/create";
    static final String UPDATE_CUS = "customers/management/update";


    //        =================     STEAM    ======================
    static final String LIST_THERAD = "social/newsfeed";
    /**
     * Social feed paths. sendThread and sendComment both post to the same write path with
     * different body encodings.
     */
    static final String SEND_THREAD = "social/write";
    static final String DETAIL_THREAD = "social/detail";
    static final String LIKE_THREAD = "social/addLike";
    static final String UNLIKE_THREAD = "social/unLike";
    static final String DELETE_THREAD = "social/deleteFeed";
    /**
     * CHECK_IN and HISTORY_CHECK_IN are the constants referenced in annotations, by checkIn and
     * historyCheckIn.
     */
    static final String CHECK_IN = "gps/create/checkin";
    static final String HISTORY_CHECK_IN = "gps/read/mobile_history";

    // Selects the server environment: 1 production, 2 UAT, 3 development
    public static void baseUri(int status) {
        // The switch only assigns fields and builds nothing. Retrofit instances that are already
        // cached keep their old hosts, so calling baseUri after a getter has run affects only
        // hosts whose cache is still null.
        switch (status) {
            // Production assigns all fifteen switchable host fields, every one an https base
            // ending in api/.
            case 1:
                URL = "https://id.prod.example/api/";
                URL_TELEBOX = "https://calls.prod.example/api/";
                URL_CHAT = "https://chat.prod.example/api/";
                URL_SOCAIL = "https://stream.prod.example/api/";
                URL_SALE_CLOUD = "https://sales.prod.example/api/";
                URL_WORKFLOW = "https://workflow.prod.example/api/";
                URL_ASK = "https://ask.prod.example/api/";
                URL_NOTIFICATION = "https://notification.prod.example/api/";
                URL_FEEDBACK = "https://feedback.prod.example/api/";
                URL_CRM = "https://crm.prod.example/api/";
                URL_INVERTORY = "https://inventory.prod.example/api/";
                URL_DELIVERY = "https://delivery.prod.example/api/";
                URL_CHECKIN_FACEID = "https://checkin.prod.example/api/";
                URL_FINANCE = "https://finance.prod.example/api/";
                URL_WORKNOTE = "https://worknote.prod.example/api/";
                break;
            // Environment 2 assigns ten fields, from URL through URL_CRM. URL_INVERTORY,
            // URL_DELIVERY, URL_CHECKIN_FACEID, URL_FINANCE and URL_WORKNOTE keep whatever they
            // held before: their initializers, or values from an earlier call with 1 or 3. For
            // example, baseUri(1) followed by baseUri(2) leaves inventory on the production host
            // while URL moves to UAT.
            case 2:
                URL = "http://id.uat.example/api/";
                URL_TELEBOX = "http://calls.uat.example/api/";
                URL_CHAT = "http://chat.uat.example/api/";
                URL_SOCAIL = "http://steam.uat.example/api/";
                URL_SALE_CLOUD = "http://sales.uat.example/api/";
                URL_WORKFLOW = "http://workflow.uat.example/api/";
                URL_ASK = "http://ask.uat.example/api/";
                URL_NOTIFICATION = "http://notification.uat.example/api/";
                URL_FEEDBACK = "http://feedback.uat.example/api/";
                URL_CRM = "http://crm.uat.example/api/";
                break;
            // Development assigns all fifteen fields again. The five initialized hosts get the
            // same strings as their initializers, so calling baseUri(3) leaves them where they
            // started.
            case 3:
                URL = "http://id.dev1.example/api/";
                URL_TELEBOX = "http://calls.dev2.example/api/";
                URL_CHAT = "http://chat.dev2.example/api/";
                URL_SOCAIL = "http://stream.dev2.example/api/";
                URL_SALE_CLOUD = "http://sales.dev2.example/api/";
                URL_WORKFLOW = "http://workflow.dev2.example/api/";
                URL_ASK = "http://ask.dev2.example/api/";
                URL_NOTIFICATION = "http://notification.dev2.example/api/";
                URL_FEEDBACK = "http://feedback.dev2.example/api/";
                URL_CRM = "http://crm.dev2.example/api/";
                URL_INVERTORY = "http://inventory.dev1.example/api/";
                URL_DELIVERY = "http://delivery.dev3.example/api/";
                URL_CHECKIN_FACEID = "http://checkin.dev1.example/api/";
                URL_FINANCE = "http://finance.dev1.example/api/";
                URL_WORKNOTE = "http://worknote.dev.example/api/";
                break;
            // Any other status, such as 0 or 4, changes nothing. Fields keep their previous
            // values, and those without an initializer stay null if baseUri never ran with 1, 2 or
            // 3.
            default:
                break;
        }
    }

    /**
     * Builds a new OkHttpClient and Retrofit for one base URL. The URL must be non-null, parse as
     * an http or https URL and end with a slash, or Retrofit.Builder.baseUrl throws. Each call
     * makes its own client, so each cached Retrofit has its own connection pool and dispatcher.
     */
    public static Retrofit setRetrofit(String URL, boolean connect) {

        // The null start is always replaced, since both branches of the if assign a built client.
        OkHttpClient okHttpClient = null;
        // With connect true, ConnectivityInterceptor is added as an application interceptor, so it
        // runs once per call before OkHttp's own retry and network handling. The connect, read and
        // write timeouts each allow 30 seconds.
        if (connect) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new ConnectivityInterceptor())
                    .build();
        } else {
            // Same 30-second timeouts without the interceptor. getRestAPIUpFile is the only caller
            // here that passes false.
            okHttpClient = new OkHttpClient.
                    Builder().
                    connectTimeout(30, TimeUnit.SECONDS).
                    readTimeout(30, TimeUnit.SECONDS).
                    writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }

        // Retrofit asks converter factories in the order they were added. The scalars converter
        // takes String, primitive and boxed bodies first, and Gson handles every model class such
        // as UserAccount. The RxJava3 adapter turns each call into a Single, which emits the
        // parsed body once or an error. A non-2xx status surfaces as an HttpException error for
        // methods typed on the body.
        return new Retrofit.Builder()
                .baseUrl(URL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

    }

    /**
     * Convenience overload used by every getter except the upload one. It always includes the
     * connectivity interceptor.
     */
    public static Retrofit setRetrofit(String URL) {
        return setRetrofit(URL, true);
    }

    /**
     * The only getter that applies the environment. On its first call it reads the status from
     * App, fills the host fields and builds the main client from URL.
     */
    public static IRequestService getRestAPI() {
        if (retrofit == null) {
            // Must come before setRetrofit, because URL has no initializer and is set only by
            // baseUri. The same call also fills the hosts that the other getters read later, so
            // calling getRestAPI early prepares them too.
            baseUri(App.getStatusSever());
            retrofit = setRetrofit(URL);
        }
        // Later calls skip baseUri entirely, so a change to the status in App after the first call
        // does not move this client.
        return retrofit.create(IRequestService.class);
    }

    /**
     * Bound to URL_CHECKIN_GPS, which no environment changes. The host is the same for status 1, 2
     * and 3.
     */
    public static IRequestService getRestAPICheckInGPS() {
        if (retrofitCheckInGPS == null) {
            retrofitCheckInGPS = setRetrofit(URL_CHECKIN_GPS);
        }
        return retrofitCheckInGPS.create(IRequestService.class);
    }

    /**
     * Base for the public Google Maps web APIs. The relative path geocode/json on getAddressMap
     * resolves under its maps/api/ segment, so it is meant to be called on this proxy.
     */
    public static IRequestService getRestAPIGoogle() {
        if (retrofitGoogle == null) {
            retrofitGoogle = setRetrofit("https://maps.googleapis.com/maps/api/");
        }
        return retrofitGoogle.create(IRequestService.class);
    }

    /**
     * Reads URL_TELEBOX at first use. That field has no initializer, so baseUri must have run with
     * 1, 2 or 3 beforehand.
     */
    public static IRequestService getRestAPItelebox() {
        if (retrofit_telebox == null) {
            retrofit_telebox = setRetrofit(URL_TELEBOX);
        }
        return retrofit_telebox.create(IRequestService.class);
    }

    /**
     * Chat host proxy. The paths it serves, such as message/push_text and user/my_threads, are
     * plain methods on the shared interface.
     */
    public static IRequestService getRestAPIchat() {
        if (retrofit_chat == null) {
            retrofit_chat = setRetrofit(URL_CHAT);
        }
        return retrofit_chat.create(IRequestService.class);
    }

    /**
     * Sales host proxy. As with every getter, its host comes from the field value at the moment of
     * the first call.
     */
    public static IRequestService getRestAPIsaleCloud() {
        if (retrofit_sale_cloud == null) {
            retrofit_sale_cloud = setRetrofit(URL_SALE_CLOUD);
        }
        return retrofit_sale_cloud.create(IRequestService.class);
    }

    /**
     * Notification host proxy. Its base URL comes from URL_NOTIFICATION, which baseUri sets in all
     * three environments.
     */
    public static IRequestService getRestAPINotification() {
        if (retrofit_notification == null) {
            retrofit_notification = setRetrofit(URL_NOTIFICATION);
        }
        return retrofit_notification.create(IRequestService.class);
    }

    /**
     * Feedback host proxy. The feedback methods on the interface send no token field and identify
     * the caller through their own fields.
     */
    public static IRequestService getRestAPIFeedback() {
        if (retrofit_feedback == null) {
            retrofit_feedback = setRetrofit(URL_FEEDBACK);
        }
        return retrofit_feedback.create(IRequestService.class);
    }

    /**
     * Workflow host proxy. The interface methods whose paths start with acp_ or project/ carry
     * workflow-style fields such as taskid and project_id.
     */
    public static IRequestService getRestAPIWorkflow() {
        if (retrofit_workflow == null) {
            retrofit_workflow = setRetrofit(URL_WORKFLOW);
        }
        return retrofit_workflow.create(IRequestService.class);
    }

    /**
     * Proxy for the URL_ASK host, built the same way as the other lazily cached clients.
     */
    public static IRequestService getRestAPIAsk() {
        if (retrofit_ask == null) {
            retrofit_ask = setRetrofit(URL_ASK);
        }
        return retrofit_ask.create(IRequestService.class);
    }


    /**
     * URL_WORKNOTE has an initializer, so this getter works even before any baseUri call and then
     * uses the development host.
     */
    public static IRequestService getRestAPIWorkNote() {
        if (retrofit_worknote == null) {
            retrofit_worknote = setRetrofit(URL_WORKNOTE);
        }
        return retrofit_worknote.create(IRequestService.class);
    }

    /**
     * The only getter that returns IRequestService_Crm instead of the shared interface. Its three
     * customer methods are not callable through the other proxies, and the shared interface's
     * methods are not callable through this one.
     */
    public static IRequestService_Crm getRestAPICrm() {
        if (retrofit_crm == null) {
            retrofit_crm = setRetrofit(URL_CRM);
        }
        return retrofit_crm.create(IRequestService_Crm.class);
    }

    public static IRequestService getRestAPIUpFile() {
        if (retrofitUpFile == null) {
            retrofitUpFile = setRetrofit(URLS3, false);
        }
        return retrofitUpFile.create(IRequestService.class);
    }

    /**
     * Face check-in host proxy. Its field has an initializer, so the host is defined even if
     * baseUri was never called.
     */
    public static IRequestService getRestAPIInFace() {
        if (retrofitCheckInFace == null) {
            retrofitCheckInFace = setRetrofit(URL_CHECKIN_FACEID);
        }
        return retrofitCheckInFace.create(IRequestService.class);
    }

    /**
     * Inventory host proxy, read from URL_INVERTORY. Environment 2 leaves that field at its
     * initializer or earlier value.
     */
    public static IRequestService getRestAPIInventory() {
        if (retrofitInventory == null) {
            retrofitInventory = setRetrofit(URL_INVERTORY);
        }
        return retrofitInventory.create(IRequestService.class);
    }

    /**
     * Delivery host proxy. It shares its environment rules with inventory, finance, face check-in
     * and worknote.
     */
    public static IRequestService getRestAPIDelivery() {
        if (retrofitDelivery == null) {
            retrofitDelivery = setRetrofit(URL_DELIVERY);
        }
        return retrofitDelivery.create(IRequestService.class);
    }

    /**
     * Finance host proxy. The finance methods near the end of the interface carry fields such as
     * fund_id and side.
     */
    public static IRequestService getRestAPIFinance() {
        if (retrofitFinance == null) {
            retrofitFinance = setRetrofit(URL_FINANCE);
        }
        return retrofitFinance.create(IRequestService.class);
    }


    /**
     * Separate endpoint interface used only through getRestAPICrm. All three methods are form
     * posts with a token field.
     */
    public interface IRequestService_Crm {

        @FormUrlEncoded
        @POST("customer/fetch/front")
        Single<CrmListUserModel> getCrmList(@Field("token") String token,
                                            @Field("team_id") String team_id,
                                            @Field("query") String query);

        @FormUrlEncoded
        @POST("customer/contact/create")
        Single<ResponeBase> creatCrmUser(@Field("token") String token,
                                         @Field("mode") String mode,
                                         @Field("type") String type,
                                         @Field("inv_job_title") String inv_job_title,
                                         @Field("inv_name") String inv_name,
                                         @Field("inv_email") String inv_email,
                                         @Field("inv_phone") String inv_phone,
                                         @Field("inv_note") String inv_note,
                                         @Field("inv_address") String inv_address,
                                         @Field("ent_name") String ent_name,
                                         @Field("ent_email") String ent_email,
                                         @Field("ent_idcode") String ent_idcode,
                                         @Field("ent_phone") String ent_phone,
                                         @Field("ent_note") String ent_note,
                                         @Field("ent_address") String ent_address,
                                         @Field("team_id") String team_id,
                                         @Field("inv_idcode") String inv_idcode
        );

        /**
         * Looks up one customer by customer_id and parses the reply into DetailUserCrmModel
         * through the Gson converter.
         */
        @FormUrlEncoded
        @POST("customer/contact/detail")
        Single<DetailUserCrmModel> getDetailCrmUser(@Field("token") String token,
                                                    @Field("customer_id") String customer_id
        );
    }


    /**
     * Shared endpoint interface for almost every host. A proxy from any getter exposes all these
     * methods, and each request goes to the base URL of the Retrofit that created that proxy.
     * Calling a method on the wrong getter's proxy sends it to the wrong host.
     */
    public interface IRequestService {

        /**
         * Literal path equal to REGISTER_ACCOUNT. Five string fields are posted, and a null
         * refcode is omitted from the body.
         */
        @FormUrlEncoded
        @POST("user/registry")
        Single<UserAccount> signUp(
                @Field("title") String title,
                @Field("phone") String phone,
                @Field("email") String email,
                @Field("password") String password,
                @Field("refcode") String refcode
        );

        /**
         * Uses the SIGNIN_ACCOUNT constant, so its path follows that constant. The Java parameter
         * phoneNumber is sent under the form key phone.
         */
        @FormUrlEncoded
        @POST(SIGNIN_ACCOUNT)
        Single<UserAccount> signIn(
                @Field("phone") String phoneNumber,
                @Field("device_token") String device_token,
                @Field("system") String system,
                @Field("password") String password
        );

        /**
         * Posts the token along with device details and parses the reply as SiginFacebook, the
         * same type checkSMSRegistry and updatePhonetoFB return.
         */
        @FormUrlEncoded
        @POST("user/loginFacebook")
        Single<SiginFacebook> siginFB(
                @Field("token") String token,
                @Field("device_token") String device_token,
                @Field("system") String system,
                @Field("appside") String appside
        );

        /**
         * Posts a phone and an otp pair, with the reply parsed as SiginFacebook.
         */
        @FormUrlEncoded
        @POST("user/checkSMSRegistry")
        Single<SiginFacebook> checkSMSRegistry(
                @Field("phone") String phone,
                @Field("otp") String otp
        );

        /**
         * Sends title, phone, otp, password and otpsession in one form body to the account/hybrid
         * registry path, returning UserAccount.
         */
        @FormUrlEncoded
        @POST("account/hybrid/registry")
        Single<UserAccount> signingPhone(
                @Field("title") String title,
                @Field("phone") String phone,
                @Field("otp") String otp,
                @Field("password") String password,
                @Field("otpsession") String otpsession
        );

        /**
         * Posts just the phone. The reply is parsed as the general ResponeBase.
         */
        @FormUrlEncoded
        @POST("account/hybrid/getotp_registry")
        Single<ResponeBase> getOtpPhone(
                @Field("phone") String phone
        );

        @FormUrlEncoded
        @POST("user/sendSMSRegistry")
        Single<ResponeBase> sendSMSRegistry(
                @Field("phone") String phone
        );

        /**
         * Sends one authorization_code field and returns UserAccount.
         */
        @FormUrlEncoded
        @POST("user/auth/loginFacebookAccountKit")
        Single<UserAccount> siginFbAccKit(
                @Field("authorization_code") String authorization_code
        );

        /**
         * Argument order is token, otp, phone. Swapping the last two compiles, since both are
         * Strings, but posts each value under the other key.
         */
        @FormUrlEncoded
        @POST("user/updatePhoneAccountSMS")
        Single<SiginFacebook> updatePhonetoFB(
                @Field("token") String token,
                @Field("otp") String otp,
                @Field("phone") String phone
        );

        /**
         * The Java names differ from the wire keys: new_pass goes out as password and old_pass as
         * old_password. Both are Strings, so mixing up the argument order is not caught at compile
         * time.
         */
        @FormUrlEncoded
        @POST("user/auth/editPassword")
        Single<ResponeBase> changePassword(
                @Field("token") String token,
                @Field("password") String new_pass,
                @Field("old_password") String old_pass
        );

        @FormUrlEncoded
        @POST("user/auth/updateTitle")
        Single<UserAccount> updateTitle(
                @Field("token") String token,
                @Field("title") String title
        );

        /**
         * Posts otpsession and otp to the hybrid forgot_password path.
         */
        @FormUrlEncoded
        @POST("account/hybrid/forgot_password")
        Single<ResponeBase> forgotPassword(
                @Field("otpsession") String otpsession,
                @Field("otp") String otp
        );


        /**
         * Sends forgot_token and new_password, with the reply parsed as UserAccount.
         */
        @FormUrlEncoded
        @POST("account/hybrid/forgot_set_password")
        Single<UserAccount> updatePass(
                @Field("forgot_token") String forgot_token,
                @Field("new_password") String new_password
        );

        /**
         * mode is an int, which Retrofit writes into the form body as decimal text, for example 2
         * becomes mode=2.
         */
        @FormUrlEncoded
        @POST("topic/trans/fetch")
        Single<TopFetchModel> topFetch(@Field("token") String token,
                                       @Field("team_id") String team_id,
                                       @Field("mode") int mode
        );

        /**
         * Posts only the token, to the same path as the CHECK_ACCOUNT constant, and parses a
         * UserAccount.
         */
        @FormUrlEncoded
        @POST("team/management/checktoken")
        Single<UserAccount> checkAccount(
                @Field("token") String token
        );


        /**
         * company_id is typed int here but String in checkIn and historyCheckIn. Callers convert
         * accordingly.
         */
        @FormUrlEncoded
        @POST("checkin/mobile/checkin_status")
        Single<ResponeBase> checkIn_Stt(
                @Field("token") String token,
                @Field("company_id") int company_id
        );

        /**
         * event_id, status and genres are ints sent as decimal text. The three String fields are
         * omitted when null.
         */
        @FormUrlEncoded
        @POST("employee/checkin/checkin")
        Single<ResponeBase> checkIn_Ask(
                @Field("token") String token,
                @Field("event_id") int event_id,
                @Field("code") String code,
                @Field("status") int status,
                @Field("name") String name,
                @Field("genres") int genres,
                @Field("job_title") String job_title
        );

        /**
         * The three QR methods each send one string field (qrcontent or data) with no token, and
         * all parse a QrcodeConnect.
         */
        @FormUrlEncoded
        @POST("employee/mobile/read_customer")
        Single<QrcodeConnect> sendQrcode(
                @Field("qrcontent") String qrcontent
        );

        @FormUrlEncoded
        @POST("employee/mobile/edit_customer")
        Single<QrcodeConnect> getFrom(
                @Field("qrcontent") String qrcontent
        );

        @FormUrlEncoded
        @POST("employee/mobile/submit_customer")
        Single<QrcodeConnect> submitCustomer(
                @Field("data") String data
        );

        /**
         * Same four fields as getListMember but a different path and reply type, ListEmployees
         * versus ListMember.
         */
        @FormUrlEncoded
        @POST("team/management/useronteam")
        Single<ListEmployees> getListMemberChat(
                @Field("token") String token,
                @Field("team_id") String team_id,
                @Field("keyword") String keyword,
                @Field("index") int index
        );

        /**
         * index is sent as a plain int, so 0 becomes index=0 in the body.
         */
        @FormUrlEncoded
        @POST("team/management/listteam")
        Single<ListMember> getListMember(
                @Field("token") String token,
                @Field("team_id") String team_id,
                @Field("keyword") String keyword,
                @Field("index") int index
        );

        /**
         * Sends token, thread_id and index, and parses a ChatConversation.
         */
        @FormUrlEncoded
        @POST("message/conversations")
        Single<ChatConversation> getChatConversations(
                @Field("token") String token,
                @Field("thread_id") String thread_id,
                @Field("index") int index);

        /**
         * The user_id parameter is sent under the key userids. The body carries whatever single
         * string the caller passes.
         */
        @FormUrlEncoded
        @POST("thread/create")
        Single<CreatThead> creatChat(
                @Field("token") String token,
                @Field("userids") String user_id,
                @Field("title") String title);

        /**
         * The Java parameter opp_id is posted as customer_id, and the reply reuses the
         * ListContactOpp type of getListContactOpp.
         */
        @FormUrlEncoded
        @POST("customers/contact/fetch")
        Single<ListContactOpp> getListContactCus(
                @Field("token") String token,
                @Field("customer_id") String opp_id,
                @Field("index") int index);

        /**
         * The Java parameter title is sent as the message content field.
         */
        @FormUrlEncoded
        @POST("message/push_text")
        Single<ResponeBase> sendChat(
                @Field("token") String token,
                @Field("thread_id") String thread_id,
                @Field("content") String title);

        @FormUrlEncoded
        @POST("notification/notice/fetch")
        Single<ListNotification> listNotification(
                @Field("token") String token,
                @Field("index") int index);

        /**
         * The Java parameter company is posted under the key id.
         */
        @FormUrlEncoded
        @POST("notification/notice/update_read")
        Single<ResponeBase> updateRead(
                @Field("token") String token,
                @Field("id") String company
        );

        /**
         * Despite returning only ResponeBase, this posts device_type, device_token and device_info
         * to the notice registry path.
         */
        @FormUrlEncoded
        @POST("notice/registry_device")
        Single<ResponeBase> getNotification(
                @Field("token") String token,
                @Field("device_type") String device_type,
                @Field("device_token") String device_token,
                @Field("device_info") String device_info
        );

        /**
         * Sends only the token and parses a ListNotification, the same type the list call returns.
         */
        @FormUrlEncoded
        @POST("notification/notice/count")
        Single<ListNotification> countRead(
                @Field("token") String token
        );

        /**
         * Posts token and title to the team addteam path.
         */
        @FormUrlEncoded
        @POST("team/management/addteam")
        Single<ResponeBase> creatBusiness(
                @Field("token") String token,
                @Field("title") String title);

        /**
         * type and id are ints, sent as decimal text.
         */
        @FormUrlEncoded
        @POST("team/management/agree_team")
        Single<ResponeBase> checkDone(
                @Field("token") String token,
                @Field("type") int type,
                @Field("id") int id);


        /**
         * Token-only post whose reply is parsed as ListPersonalAcc, like getListBusiness and
         * getListWait.
         */
        @FormUrlEncoded
        @POST("team/management/company_particip")
        Single<ListPersonalAcc> getListRun(
                @Field("token") String token
        );

        /**
         * Same four-field shape as the member lists, parsed as ListMemberWait.
         */
        @FormUrlEncoded
        @POST("team/management/unregistered")
        Single<ListMemberWait> getListCheckWait(
                @Field("token") String token,
                @Field("team_id") String team_id,
                @Field("keyword") String keyword,
                @Field("index") int index
        );


        /**
         * removeUser and removeUserWait send identical fields, token, team_id and id, to different
         * paths.
         */
        @FormUrlEncoded
        @POST("team/management/removeuseronteam")
        Single<ResponeBase> removeUser(
                @Field("token") String token,
                @Field("team_id") String team_id,
                @Field("id") String id
        );


        /**
         * Counterpart of removeUser for the unregistered list path.
         */
        @FormUrlEncoded
        @POST("team/management/removeuserunregistered")
        Single<ResponeBase> removeUserWait(
                @Field("token") String token,
                @Field("team_id") String team_id,
                @Field("id") String id
        );

        /**
         * Overloaded with the four-String addUser further down. Java picks between them by
         * argument types, here String, int, String. The parameter noteId is sent as team_id and
         * index as phone.
         */
        @FormUrlEncoded
        @POST("team/management/adduseronteam")
        Single<ResponeBase> addUser(
                @Field("token") String token,
                @Field("team_id") int noteId,
                @Field("phone") String index
        );

        /**
         * Posts thread_id and the new title to the thread rename path.
         */
        @FormUrlEncoded
        @POST("thread/renname")
        Single<ResponeBase> renameThread(
                @Field("token") String token,
                @Field("thread_id") String thread_id,
                @Field("title") String title);

        /**
         * Sends token and thread_id and returns ResponeBase.
         */
        @FormUrlEncoded
        @POST("thread/remove")
        Single<ResponeBase> deleteTheradChat(
                @Field("token") String token,
                @Field("thread_id") String thread_id
        );

        /**
         * Four string fields. A null content or sale_status is dropped from the body, not sent
         * empty.
         */
        @FormUrlEncoded
        @POST("apimobile/updateSaleLead")
        Single<ResponeBase> updateSale(@Field("token") String token,
                                       @Field("content") String content,
                                       @Field("telesale_id") String telesale_id,
                                       @Field("sale_status") String sale_status);


        /**
         * Sends telesale_id with contact_status, parsed as ResponeBase.
         */
        @FormUrlEncoded
        @POST("apimobile/updateContact")
        Single<ResponeBase> updateContact(@Field("token") String token,
                                          @Field("telesale_id") String telesale_id,
                                          @Field("contact_status") String contact_status);

        /**
         * kw and index go with the token, and a null kw is omitted.
         */
        @FormUrlEncoded
        @POST("user/my_threads")
        Single<ListChat> getListChat(@Field("token") String token,
                                     @Field("kw") String kw,
                                     @Field("index") int index);

        /**
         * campaign_id and contact_status are Strings, and index is an int.
         */
        @FormUrlEncoded
        @POST("apimobile/listSaleLead")
        Single<ListSale> getListSale(@Field("token") String token,
                                     @Field("campaign_id") String campaign_id,
                                     @Field("contact_status") String contact_status,
                                     @Field("index") int index);


        /**
         * team_id is an int here, while most other methods type it as String.
         */
        @FormUrlEncoded
        @POST("apimobile/listCampaign")
        Single<ListSelectedCampaign> selectedCampaign(@Field("token") String token,
                                                      @Field("team_id") int team_id,
                                                      @Field("index") int index);

        /**
         * company_id is a String and type an int, both posted as text.
         */
        @FormUrlEncoded
        @POST("leads/management/fetch")
        Single<ListSaleLead> getListSaleLead(@Field("token") String token,
                                             @Field("company_id") String company_id,
                                             @Field("type") int type,
                                             @Field("index") int index);

        /**
         * Returns ResponeSV rather than ResponeBase. status_code is an int.
         */
        @FormUrlEncoded
        @POST("leads/management/update")
        Single<ResponeSV> updateSaleLead(@Field("token") String token,
                                         @Field("salelead_id") String salelead_id,
                                         @Field("status_code") int status_code);

        /**
         * Token-only post, on the same path as the LIST_COMPANY constant.
         */
        @FormUrlEncoded
        @POST("team/management/fetch")
        Single<ListCampaign> getListCompany(@Field("token") String token);

        /**
         * Posts kw, company_id and index with the token.
         */
        @FormUrlEncoded
        @POST("opportunity/management/fetch") //danh sách cơ hội
        Single<ListOpp> getListOpp(@Field("token") String token,
                                   @Field("kw") String kw,
                                   @Field("company_id") String company_id,
                                   @Field("index") int index);

        /**
         * Fetches one opportunity by opp_id into DetailOpp.
         */
        @FormUrlEncoded
        @POST("opportunity/management/detail") //chi tiết cơ hội
        Single<DetailOpp> deatailOpp(@Field("token") String token,
                                     @Field("opp_id") String opp_id);


        /**
         * revenue is a long, so values past the int range, such as 3000000000, are still sent
         * exactly. percent is a String here but an int in upDatePercentOpp and addOpp.
         */
        @FormUrlEncoded
        @POST("opportunity/management/update") //sửa chi tiết cơ hội
        Single<ListOpp> updateOpp(@Field("token") String token,
                                  @Field("opp_id") String opp_id,
                                  @Field("title") String title,
                                  @Field("revenue") long revenue,
                                  @Field("percent") String percent,
                                  @Field("note") String note);

        /**
         * The Java name oppt_id is sent as opp_id.
         */
        @FormUrlEncoded
        @POST("opportunity/history/fetch")
        Single<ListDiaryOpp> getListDiaryOpp(@Field("token") String token,
                                             @Field("opp_id") String oppt_id,
                                             @Field("index") int index);

        /**
         * opp_id, customer_id and percent are ints. lat and lng travel as strings, so the caller
         * controls their decimal formatting.
         */
        @FormUrlEncoded
        @POST("opportunity/history/create")
        Single<ResponeBase> createDiaryOpp(@Field("token") String token,
                                           @Field("opp_id") int oppt_id,
                                           @Field("title") String title,
                                           @Field("result") String result,
                                           @Field("competitor") String competitor,
                                           @Field("lat") String lat,
                                           @Field("lng") String lng,
                                           @Field("address") String address,
                                           @Field("customer_id") int customer_id,
                                           @Field("percent") int percent);

        /**
         * Lists contacts by opp_id and index, parsed as ListContactOpp.
         */
        @FormUrlEncoded
        @POST("opportunity/contact/fetch") //danh sách liên hệ của cơ hội
        Single<ListContactOpp> getListContactOpp(@Field("token") String token,
                                                 @Field("opp_id") String opp_id,
                                                 @Field("index") int index);

        /**
         * opp_id is an int, while customer_id and company_id are Strings. The birth date key here
         * is birth_date, while updateContactOpp and addOpp use contact_birth.
         */
        @FormUrlEncoded
        @POST("opportunity/contact/create")
        Single<ResponeBase> createContactOpp(@Field("token") String token,
                                             @Field("opp_id") int opp_id,
                                             @Field("contact_title") String contact_title,
                                             @Field("contact_phone") String contact_phone,
                                             @Field("contact_email") String contact_email,
                                             @Field("contact_jobtitle") String contact_jobtitle,
                                             @Field("contact_note") String contact_note,
                                             @Field("customer_id") String customer_id,
                                             @Field("company_id") String company_id,
                                             @Field("birth_date") String birth_date);

        /**
         * contact_id is an int here, while deleteContacOpp takes it as a String.
         */
        @FormUrlEncoded
        @POST("opportunity/contact/update") //sửa liên hệ cơ hội
        Single<ResponeBase> updateContactOpp(@Field("token") String token,
                                             @Field("contact_id") int contact_id,
                                             @Field("contact_title") String contact_title,
                                             @Field("contact_phone") String contact_phone,
                                             @Field("contact_email") String contact_email,
                                             @Field("contact_birth") String contact_birth,
                                             @Field("contact_jobtitle") String contact_jobtitle,
                                             @Field("contact_note") String contact_note);


        /**
         * Sends only token and contact_id.
         */
        @FormUrlEncoded
        @POST("opportunity/contact/remove") //xóa liên hệ cơ hội
        Single<ResponeBase> deleteContacOpp(@Field("token") String token,
                                            @Field("contact_id") String contact_id);

        /**
         * Fifteen form fields, with revenue a long and percent and company_id ints. Any null
         * String among them is omitted, so the server sees a missing key rather than an empty
         * value.
         */
        @FormUrlEncoded
        @POST("opportunity/management/create")
        Single<ResponeBase> addOpp(@Field("token") String token,
                                   @Field("customer_title") String customer_title,
                                   @Field("customer_address") String customer_address,
                                   @Field("customer_phone") String customer_phone,
                                   @Field("customer_note") String customer_note,
                                   @Field("contact_title") String contact_title,
                                   @Field("contact_phone") String contact_phone,
                                   @Field("contact_email") String contact_email,
                                   @Field("contact_birth") String contact_birth,
                                   @Field("title") String title,
                                   @Field("revenue") long revenue,
                                   @Field("percent") int percent,
                                   @Field("note") String note,
                                   @Field("job_title") String job_title,
                                   @Field("company_id") int company_id
        );

        /**
         * percent is an int, sent with opp_id.
         */
        @FormUrlEncoded
        @POST("opportunity/rate/update")
        Single<ListOpp> upDatePercentOpp(@Field("token") String token,
                                         @Field("opp_id") String opp_id,
                                         @Field("percent") int percent);

        /**
         * Sends status_code as an int and parses ListOpp.
         */
        @FormUrlEncoded
        @POST("opportunity/rate/update_status")
        Single<ListOpp> upDateSttOpp(@Field("token") String token,
                                     @Field("opp_id") String opp_id,
                                     @Field("status_code") int status_code);

        @POST("ticket/submit/create")
        Single<ResponeBase> getChangeError(@Body RequestBody body);

        /**
         * Returns ResponeSV. start_date, lat and lng are strings formatted by the caller.
         */
        @FormUrlEncoded
        @POST("work/items/create")
        Single<ResponeSV> addListWork(
                @Field("token") String token,
                @Field("customer_id") int customer_id,
                @Field("title") String title,
                @Field("result") String result,
                @Field("competitor") String competitor,
                @Field("lat") String lat,
                @Field("lng") String lng,
                @Field("address") String address,
                @Field("start_date") String start_date
        );

        /**
         * Posts company_id, kw and index, parsed as ListWork.
         */
        @FormUrlEncoded
        @POST("work/items/fetch")
        Single<ListWork> getListWork(@Field("token") String token,
                                     @Field("company_id") String company_id,
                                     @Field("kw") String kw,
                                     @Field("index") int index);

        /**
         * Raw body like getChangeError. The caller builds the body, including the token, since
         * there are no separate fields.
         */
        @POST("user/auth/updateAvatar")
        Single<UserAccount> uploadAvatar(@Body RequestBody file);


        /**
         * Sends no token field. The request is identified by app_key_security and the customer
         * fields instead.
         */
        @FormUrlEncoded
        @POST("feedback/manager/getlistfeedback")
        Single<ListError> getListError(@Field("app_key_security") String app_key_security,
                                       @Field("customer_id") String customer_id,
                                       @Field("customer_title") String customer_title,
                                       @Field("status") String status
        );

        /**
         * index is a String here, not the int used by the other list methods.
         */
        @FormUrlEncoded
        @POST("feedback/manager/get_list_message")
        Single<MessageFeedBack> getListMessageError(@Field("feedback_id") String feedback_id,
                                                    @Field("index") String index
        );

        /**
         * Posts customer_title, content and feedback_id without a token.
         */
        @FormUrlEncoded
        @POST("feedback/manager/createmessage")
        Single<ResponeBase> sendMesseageError(
                @Field("customer_title") String customer_title,
                @Field("content") String content,
                @Field("feedback_id") String feedback_id);

        /**
         * parent_id and project_id are ints. The reply is parsed as ListProject.
         */
        @FormUrlEncoded
        @POST("acp_bigmap/service/add_child")
        Single<ListProject> creatTask(@Field("token") String token,
                                      @Field("parent_id") int parent_id,
                                      @Field("project_id") int project_id,
                                      @Field("title") String title
        );

        /**
         * Posts taskid, flowid and state, all Strings.
         */
        @FormUrlEncoded
        @POST("acp_tasks/service/change_flow_sate")
        Single<ChangeFlow> changeFlow(@Field("token") String token,
                                      @Field("taskid") String taskid,
                                      @Field("flowid") String flowid,
                                      @Field("state") String state
        );

        /**
         * Sends token and index and parses ListTaskWorkflow.
         */
        @FormUrlEncoded
        @POST("acp_tasks/service/list_me")
        Single<ListTaskWorkflow> getListTaskWorkflow(@Field("token") String token,
                                                     @Field("index") int index
        );

        /**
         * Token-only post returning ResponeBase.
         */
        @FormUrlEncoded
        @POST("acp_tasks/service/check_working")
        Single<ResponeBase> checkWorking(@Field("token") String token);

        /**
         * Fetches by taskid into DetailTaskWorkflow, the same type addFlow returns.
         */
        @FormUrlEncoded
        @POST("acp_bigmap/service/detail")
        Single<DetailTaskWorkflow> detailTaskWorkflow(@Field("token") String token,
                                                      @Field("taskid") String taskid
        );

        /**
         * Posts the new name for taskid and returns ResponeSV.
         */
        @FormUrlEncoded
        @POST("acp_bigmap/service/change_name")
        Single<ResponeSV> renameWork(@Field("token") String token,
                                     @Field("taskid") String taskid,
                                     @Field("name") String name
        );

        /**
         * story_point is a String, so the caller formats the number.
         */
        @FormUrlEncoded
        @POST("acp_bigmap/service/add_flow")
        Single<DetailTaskWorkflow> addFlow(@Field("token") String token,
                                           @Field("taskid") String taskid,
                                           @Field("flow_name") String flow_name,
                                           @Field("story_point") String story_point,
                                           @Field("flow_viewer") String flow_viewer
        );

        /**
         * removeNode and removerWork post the same path with the same item field, so either one
         * produces the same request.
         */
        @FormUrlEncoded
        @POST("acp_bigmap/service/remove_node")
        Single<ResponeSV> removeNode(@Field("token") String token,
                                     @Field("item") String item
        );

        /**
         * Same request as removeNode under another method name.
         */
        @FormUrlEncoded
        @POST("acp_bigmap/service/remove_node")
        Single<ResponeSV> removerWork(@Field("token") String token,
                                      @Field("item") String item
        );

        /**
         * taskid is an int here, unlike the String taskid of other workflow methods.
         */
        @FormUrlEncoded
        @POST("api/worklist/description")
        Single<ResponeSV> updateDescription(@Field("token") String token,
                                            @Field("taskid") int taskid,
                                            @Field("content") String content
        );

        /**
         * Sends id with from_stack and to_stack.
         */
        @FormUrlEncoded
        @POST("worklist/private/updatePlay")
        Single<ResponeSV> updateWork(@Field("token") String token,
                                     @Field("id") String id,
                                     @Field("from_stack") String from_stack,
                                     @Field("to_stack") String to_stack
        );


        /**
         * status is a String and index an int.
         */
        @FormUrlEncoded
        @POST("offer_promissory/read/items")
        Single<RequestListModel> listRequest(@Field("token") String token,
                                             @Field("customer_id") String customer_id,
                                             @Field("team_id") String team_id,
                                             @Field("status") String status,
                                             @Field("index") int index
        );


        /**
         * status and team_id are ints, while start and project_info are Strings.
         */
        @FormUrlEncoded
        @POST("project/private/addproject")
        Single<ListProject> creatProject(@Field("token") String token,
                                         @Field("title") String title,
                                         @Field("status") int status,
                                         @Field("team_id") int team_id,
                                         @Field("team_title") String team_title,
                                         @Field("start") String start,
                                         @Field("project_info") String project_info
        );

        /**
         * Posts the project id and returns ResponeSV.
         */
        @FormUrlEncoded
        @POST("project/private/remove")
        Single<ResponeSV> removeProject(@Field("token") String token,
                                        @Field("id") String id
        );

        /**
         * Sends id, title and start together.
         */
        @FormUrlEncoded
        @POST("project/private/rename")  //thay đổi thông tin dự án
        Single<ResponeSV> renameProject(@Field("token") String token,
                                        @Field("id") String id,
                                        @Field("title") String title,
                                        @Field("start") String start
        );

        /**
         * Token-only post parsed as ListPersonalAcc.
         */
        @FormUrlEncoded
        @POST("team/management/company_user_create") //multi
        Single<ListPersonalAcc> getListBusiness(
                @Field("token") String token
        );

        /**
         * Same shape and reply type as getListBusiness, on the team_suggest path.
         */
        @FormUrlEncoded
        @POST("team/management/team_suggest") // multi
        Single<ListPersonalAcc> getListWait(
                @Field("token") String token
        );

        /**
         * The reply is parsed as ListWork, the same type as getListWork.
         */
        @FormUrlEncoded
        @POST("customers/management/list_customer")
        Single<ListWork> listCus(
                @Field("token") String token,
                @Field("company_id") String company_id
        );

        /**
         * Posts token and index, parsed as ListProject.
         */
        @FormUrlEncoded
        @POST("project/private/json_projects")
        Single<ListProject> changeListProject(
                @Field("token") String token,
                @Field("index") int index
        );


        /**
         * usersid is one String, so several users must be packed into it by the caller.
         */
        @FormUrlEncoded
        @POST("project/permission/assign")
        Single<ResponeSV> addUserToProject(@Field("token") String token,
                                           @Field("usersid") String usersid,
                                           @Field("project_id") String project_id
        );

        /**
         * Posts project_id and keyword, parsed as ListUserProject.
         */
        @FormUrlEncoded
        @POST("project/permission/listuserproject")
        Single<ListUserProject> listUser(@Field("token") String token,
                                         @Field("project_id") String project_id,
                                         @Field("keyword") String keyword
        );


        /**
         * customer_id is an int, while company_id is a String.
         */
        @FormUrlEncoded
        @POST("customers/management/create")
        Single<ResponeBase> createContactCus(@Field("token") String token,
                                             @Field("customer_id") int customer_id,
                                             @Field("contact_title") String contact_title,
                                             @Field("contact_phone") String contact_phone,
                                             @Field("contact_email") String contact_email,
                                             @Field("contact_jobtitle") String contact_jobtitle,
                                             @Field("note") String note,
                                             @Field("company_id") String company_id,
                                             @Field("contact_birth") String contact_birth
        );

        /**
         * index and limit are both ints sent as text.
         */
        @FormUrlEncoded
        @POST("thread/thread/newsfeed")
        Single<ListThread> getCmtWorkflow(@Field("token") String token,
                                          @Field("company") String company,
                                          @Field("identify") String identify,
                                          @Field("index") int index,
                                          @Field("limit") int limit
        );

        /**
         * sub_id and content are posted with company and identify.
         */
        @FormUrlEncoded
        @POST("thread/thread/write")
        Single<Threads> cmtWorkflow(@Field("token") String token,
                                    @Field("company") String company,
                                    @Field("identify") String identify,
                                    @Field("sub_id") String sub_id,
                                    @Field("content") String content
        );

        /**
         * likeThreadWorkflow and unLikeThreadWorkflow differ only in path, and both send postid.
         */
        @FormUrlEncoded
        @POST("thread/thread/addLike")
        Single<ListThread> likeThreadWorkflow(@Field("token") String token,
                                              @Field("postid") String postid
        );

        /**
         * Same fields as the like call, on the unLike path.
         */
        @FormUrlEncoded
        @POST("thread/thread/unLike")
        Single<ListThread> unLikeThreadWorkflow(@Field("token") String token,
                                                @Field("postid") String postid
        );

        /**
         * noavatar is sent as a String field next to title, phone and email.
         */
        @FormUrlEncoded
        @POST("user/change_profile")
        Single<UserAccount> changeInfoUser(@Field("token") String token,
                                           @Field("title") String title,
                                           @Field("phone") String phone,
                                           @Field("noavatar") String noavatar,
                                           @Field("email") String email
        );

        /**
         * Posts only token and title, to a change_profile path under user/auth/ rather than user/.
         */
        @FormUrlEncoded
        @POST("user/auth/change_profile")
        Single<UserAccount> changeTitleUser(@Field("token") String token,
                                            @Field("title") String title
        );

        /**
         * check_id is an int, while type and note are Strings.
         */
        @FormUrlEncoded
        @POST("checkin/mobile/update_note")
        Single<ResponeBase> updateNote(@Field("token") String token,
                                       @Field("check_id") int check_id,
                                       @Field("type") String type,
                                       @Field("note") String note);

        /**
         * The reply reuses ListDiaryOpp.
         */
        @FormUrlEncoded
        @POST("customers/history/fetch")
        Single<ListDiaryOpp> listDiaryCareCus(@Field("token") String token,
                                              @Field("customer_id") String customer_id,
                                              @Field("index") int index);


        /**
         * Same geo fields as createDiaryOpp, without opp_id or percent.
         */
        @FormUrlEncoded
        @POST("customers/history/create")
        Single<ResponeBase> createDiaryCus(@Field("token") String token,
                                           @Field("customer_id") int customer_id,
                                           @Field("title") String title,
                                           @Field("result") String result,
                                           @Field("competitor") String competitor,
                                           @Field("lat") String lat,
                                           @Field("lng") String lng,
                                           @Field("address") String address);


        /**
         * Posts kw, company_id and index with the token.
         */
        @FormUrlEncoded
        @POST("customers/management/fetch") //danh sách chăm cố khác hàng
        Single<ListCareCustomers> getListCareCustomers(@Field("token") String token,
                                                       @Field("kw") String kw,
                                                       @Field("company_id") String company_id,
                                                       @Field("index") int index);


        /**
         * Twelve String fields. A null one is omitted from the body.
         */
        @FormUrlEncoded
        @POST("customers/contact/create")
        Single<ResponeSV> createCareCustomers(@Field("token") String token,
                                              @Field("company_id") String company_id,
                                              @Field("customer_title") String customer_title,
                                              @Field("customer_address") String customer_address,
                                              @Field("customer_phone") String customer_phone,
                                              @Field("contact_title") String contact_title,
                                              @Field("contact_phone") String contact_phone,
                                              @Field("contact_email") String contact_email,
                                              @Field("contact_birth") String contact_birth,
                                              @Field("contact_jobtitle") String contact_jobtitle,
                                              @Field("customer_note") String customer_note,
                                              @Field("contact_note") String contact_note
        );


        /**
         * Fetches one customer into DetailCareCustomers.
         */
        @FormUrlEncoded
        @POST("customers/management/detail")
        Single<DetailCareCustomers> getDeatailCareCustomers(@Field("token") String token,
                                                            @Field("customer_id") String customer_id);

        /**
         * The reply is parsed as ListCareCustomers.
         */
        @FormUrlEncoded
        @POST("customers/management/update")
        Single<ListCareCustomers> updateCus(@Field("token") String token,
                                            @Field("company_id") String company_id,
                                            @Field("title") String title,
                                            @Field("address") String address,
                                            @Field("phone") String phone,
                                            @Field("note") String note,
                                            @Field("customer_id") String customer_id);


        /**
         * Posts token and team_id, parsed as ListApp.
         */
        @FormUrlEncoded
        @POST("app/store/installed")
        Single<ListApp> getListApp(@Field("token") String token,
                                   @Field("team_id") String team_id
        );

        /**
         * index and limit are ints, and company, app and identify are Strings.
         */
        @FormUrlEncoded
        @POST("social/newsfeed")
        Single<ListThread> getListThread(@Field("token") String token,
                                         @Field("company") String company,
                                         @Field("app") String app,
                                         @Field("identify") String identify,
                                         @Field("index") int index,
                                         @Field("limit") int limit);

        /**
         * Raw-body variant of the write path. The caller builds the whole request body.
         */
        @POST("social/write")
        Single<ListThread> sendThread(@Body RequestBody body);

        /**
         * Form-encoded variant of the same write path as sendThread, with eight fields.
         */
        @FormUrlEncoded
        @POST("social/write")
        Single<ListThread> sendComment(@Field("token") String token,
                                       @Field("app") String app,
                                       @Field("identify") String identify,
                                       @Field("sub_id") String sub_id,
                                       @Field("link") String link,
                                       @Field("meta") String meta,
                                       @Field("content") String content,
                                       @Field("company") String company);

        /**
         * Fetches one post by postid, parsed as ListThread.
         */
        @FormUrlEncoded
        @POST("social/detail")
        Single<ListThread> detailThread(@Field("token") String token,
                                        @Field("postid") String postid);

        /**
         * likeThread and unlikeThread send the same postid field to the two social like paths.
         */
        @FormUrlEncoded
        @POST("social/addLike")
        Single<ListThread> likeThread(@Field("token") String token,
                                      @Field("postid") String postid);

        /**
         * Unlike counterpart of likeThread.
         */
        @FormUrlEncoded
        @POST("social/unLike")
        Single<ListThread> unlikeThread(@Field("token") String token,
                                        @Field("postid") String postid);

        /**
         * Returns ResponeBase, while the other social calls parse ListThread.
         */
        @FormUrlEncoded
        @POST("social/deleteFeed")
        Single<ResponeBase> deleteThread(@Field("token") String token,
                                         @Field("postid") String postid);

        /**
         * GET with query parameters, meant for the getRestAPIGoogle proxy. The geocoding service
         * takes latlng as latitude,longitude, for example 21.03,105.85. A null latlng or key is
         * left out of the query string.
         */
        @GET("geocode/json")
        Single<ListAdressGoogle> getAddressMap(@Query("latlng") String latlng,
                                               @Query("key") String key);


        /**
         * Sends the device fields and a password field along with team_id and token.
         */
        @FormUrlEncoded
        @POST("gps/read/mobile_locations")
        Single<GPSLocationsModel> mobileLocations(@Field("team_id") String team_id,
                                                  @Field("token") String token,
                                                  @Field("phone") String phone,
                                                  @Field("device_info") String device_info,
                                                  @Field("device_id") String device_id,
                                                  @Field("password") String password
        );

        /**
         * Uses the CHECK_IN constant for its path. Coordinates and hash are posted as
         * caller-formatted strings.
         */
        @FormUrlEncoded
        @POST(CHECK_IN)
        Single<CheckIn> checkIn(@Field("token") String token,
                                @Field("company_id") String company_id,
                                @Field("phone") String phone,
                                @Field("device_info") String device_info,
                                @Field("device_id") String device_id,
                                @Field("password") String password,
                                @Field("lat") String lat,
                                @Field("lng") String lng,
                                @Field("hash") String hash
        );

        /**
         * Uses the HISTORY_CHECK_IN constant, with index as an int.
         */
        @FormUrlEncoded
        @POST(HISTORY_CHECK_IN)
        Single<ListHistoryCheckIn> historyCheckIn(@Field("token") String token,
                                                  @Field("company_id") String company_id,
                                                  @Field("index") int index
        );

        /**
         * Posts coordinates as strings and parses the reply as CheckIn, the same type as checkIn.
         */
        @FormUrlEncoded
        @POST("checkin/mobile/checkout")
        Single<CheckIn> checkOut(@Field("token") String token,
                                 @Field("company_id") String company_id,
                                 @Field("lat") String lat,
                                 @Field("lng") String lng
        );

        /**
         * PUT to the absolute address given in url, which replaces the proxy's base URL. A
         * non-null Content-Type argument overrides the body's own media type. The reply is the raw
         * ResponseBody, which the caller must close or fully read.
         */
        @PUT
        Single<ResponseBody> uploadToServer(@Header("Content-Type") String contenttype,
                                            @Url String url,
                                            @Body RequestBody file);


        //---------------- Check in by FaceId ----------------//
        @FormUrlEncoded
        @POST("department/read/fetch")
        Single<DepartmentModel> listDepartment(@Field("token") String token,
                                               @Field("team_id") String teamId);

        //          employee
        @FormUrlEncoded
        @POST("employee/read/items")
        Single<ListEmployeeModel> listEmployee(@Field("token") String token,
                                               @Field("team_id") String teamId,
                                               @Field("limit") String limit,
                                               @Field("keyword") String keyword,
                                               @Field("department_id") String departmentId,
                                               @Field("index") int index);


        //      Daily history
        @FormUrlEncoded
        @POST("history/read/items")
        Single<HistoryCheckInFaceModel> listHistoryCheckIn(@Field("token") String token,
                                                           @Field("team_id") String teamId,
                                                           @Field("user_id") String userId,
                                                           @Field("limit") String limit,
                                                           @Field("index") int index,
                                                           @Field("date") String date);

        /**
         * Sends file_name and file_size as Strings and parses UploadFileModel.
         */
        @FormUrlEncoded
        @POST("employee/create/upload_image")
        Single<UploadFileModel> uploadFileName(@Field("token") String token,
                                               @Field("team_id") String teamId,
                                               @Field("file_name") String file_name,
                                               @Field("file_size") String file_size);

        /**
         * Second addUser overload, taking four Strings. A call like addUser(t, "5", "7", url)
         * resolves here, not to the int overload.
         */
        @FormUrlEncoded
        @POST("employee/create/profile")
        Single<ResponeBase> addUser(@Field("token") String token,
                                    @Field("team_id") String teamId,
                                    @Field("user_id") String userId,
                                    @Field("photo_url") String photo_url);

        /**
         * Deletes one user_id within team_id.
         */
        @FormUrlEncoded
        @POST("employee/delete/item")
        Single<ResponeBase> deleteUser(@Field("token") String token,
                                       @Field("team_id") String teamId,
                                       @Field("user_id") String userId);


        /**
         * The Java parameter userId is posted as user_ids. Several ids must be packed into that
         * one String.
         */
        @FormUrlEncoded
        @POST("employee/delete/items")
        Single<ResponeBase> deleteUsers(@Field("token") String token,
                                        @Field("team_id") String teamId,
                                        @Field("user_ids") String userId);

        //            ================ devices ==============================//
        @FormUrlEncoded
        @POST("devices/read/items")
        Single<ListDeviceFaceModel> listFaceDevice(@Field("token") String token,
                                                   @Field("team_id") String teamId,
                                                   @Field("box_id") String boxId,
                                                   @Field("keyword") String keyword,
                                                   @Field("limit") String limit,
                                                   @Field("index") int index);

        /**
         * Same paging fields as listFaceDevice without box_id, and limit is a String.
         */
        @FormUrlEncoded
        @POST("devices/read/box_list")
        Single<ListDeviceFaceModel> listBoxDevice(@Field("token") String token,
                                                  @Field("team_id") String teamId,
                                                  @Field("keyword") String keyword,
                                                  @Field("limit") String limit,
                                                  @Field("index") int index);

        /**
         * Posts title, secret_key and pass for the new box.
         */
        @FormUrlEncoded
        @POST("devices/create/boxserver")
        Single<ResponeBase> addBoxDevice(@Field("token") String token,
                                         @Field("team_id") String teamId,
                                         @Field("title") String title,
                                         @Field("secret_key") String secretKey,
                                         @Field("pass") String pass);


        /**
         * Deletes by id within team_id.
         */
        @FormUrlEncoded
        @POST("devices/delete/boxserver")
        Single<ResponeBase> deleteDevice(@Field("token") String token,
                                         @Field("team_id") String teamId,
                                         @Field("id") String id);

        //                              =====================TO DO LIST==========================
        @FormUrlEncoded
        @POST("management/service/fetch")
        Single<ListMyWork> listMyWork(@Field("token") String token,
                                      @Field("project_id") int projectId,
                                      @Field("index") int index);

        /**
         * project_id and index are ints sent as text.
         */
        @FormUrlEncoded
        @POST("management/service/list_staff")
        Single<ListMemberwn> listMember(@Field("token") String token,
                                        @Field("project_id") int projectId,
                                        @Field("index") int index);

        /**
         * task_id and staff_id are ints.
         */
        @FormUrlEncoded
        @POST("management/service/assign")
        Single<ResponeBase> deliveryJobMember(@Field("token") String token,
                                              @Field("task_id") int task_id,
                                              @Field("staff_id") int staff_id);

        /**
         * The reply reuses ListMemberwn, like listMember.
         */
        @FormUrlEncoded
        @POST("management/service/work_assigned")
        Single<ListMemberwn> listDeliveryJob(@Field("token") String token,
                                             @Field("project_id") int projectId,
                                             @Field("index") int index);

        /**
         * note_id and index are ints, and the reply is ResponeBase.
         */
        @FormUrlEncoded
        @POST("management/service/detail_note")
        Single<ResponeBase> detailNote(@Field("token") String token,
                                       @Field("note_id") int noteId,
                                       @Field("index") int index);


        //                              ================inventory=============
        @FormUrlEncoded
        @POST("inventory/manager/fetch")
        Single<InventoryModel> inventoryList(@Field("token") String token,
                                             @Field("team_id") String teamId,
                                             @Field("query") String query,
                                             @Field("limit") int limit,
                                             @Field("page") int page,
                                             @Field("data_limit") int data_limit);

        /**
         * Ten fields. A null start_time or end_time is left out, so the body simply lacks that
         * key.
         */
        @FormUrlEncoded
        @POST("purchases/read/fetch")
        Single<OrderListModel> orderList(@Field("token") String token,
                                         @Field("team_id") String teamId,
                                         @Field("index") int index,
                                         @Field("role") String role,
                                         @Field("limit") int limit,
                                         @Field("query") String query,
                                         @Field("inventory_id") String inventory_id,
                                         @Field("filter_type") String filter_type,
                                         @Field("start_time") String start_time,
                                         @Field("end_time") String end_time);

        /**
         * The keword parameter is posted under the form key keword.
         */
        @FormUrlEncoded
        @POST("supplier/read/items")
        Single<DeliveryModel> deliveryList(@Field("token") String token,
                                           @Field("team_id") String teamId,
                                           @Field("keword") String keword);

        /**
         * json is an opaque String field that the caller serializes, while status and delivery_id
         * are ints.
         */
        @FormUrlEncoded
        @POST("purchases/update/items")
        Single<ResponeBase> updateItems(@Field("token") String token,
                                        @Field("team_id") String teamId,
                                        @Field("status") int status,
                                        @Field("json") String json,
                                        @Field("delivery_id") int deliveryId);

        /**
         * Posts idar as one String and parses DeliveryModel.
         */
        @FormUrlEncoded
        @POST("purchases/export/excel")
        Single<DeliveryModel> exportExcel(@Field("token") String token,
                                          @Field("team_id") String teamId,
                                          @Field("idar") String idar);

        /**
         * Fetches one item by id, parsed as RequestListModel.
         */
        @FormUrlEncoded
        @POST("offer_promissory/read/items_detail")
        Single<RequestListModel> detailRequest(@Field("token") String token,
                                               @Field("id") String id);

        //FINANCE
        @FormUrlEncoded
        @POST("finance/funds/fetch")
        Single<ListAccFinanceModel> financeListAcc(@Field("token") String token,
                                                   @Field("team_id") String teamId,
                                                   @Field("index") int index,
                                                   @Field("limit") int limit);

        /**
         * side is an int, while start and end are caller-formatted Strings.
         */
        @FormUrlEncoded
        @POST("finance/history/transactions")
        Single<FinanceTransactionsModel> financeTransactions(@Field("token") String token,
                                                             @Field("fund_id") String fund_id,
                                                             @Field("side") int side,
                                                             @Field("start") String start,
                                                             @Field("end") String end,
                                                             @Field("query") String query,
                                                             @Field("limit") int limit,
                                                             @Field("index") int index);

        /**
         * Sends file_name and file_size and parses UploadFileModel.
         */
        @FormUrlEncoded
        @POST("photocloud/mobile/get_key")
        Single<UploadFileModel> financeImageGetKey(@Field("token") String token,
                                                   @Field("team_id") String teamId,
                                                   @Field("file_name") String fileName,
                                                   @Field("file_size") String fileSize);


        @FormUrlEncoded
        @POST("inout/funds/{path}")
        Single<ResponeBase> financeFunds(@Path("path") String path,
                                         @Field("token") String token,
                                         @Field("fund_id") String fundId,
                                         @Field("datetime") String dateTime,
                                         @Field("amount") String amount,
                                         @Field("topic") String topic,
                                         @Field("identify") String identify,
                                         @Field("license") String license,
                                         @Field("content") String content,
                                         @Field("images") String images);

        /**
         * Fixed exchange path carrying both fund_id and fund_target_id.
         */
        @FormUrlEncoded
        @POST("inout/funds/exchange")
        Single<ResponeBase> financeFundsExchange(@Field("token") String token,
                                                 @Field("fund_id") String fundId,
                                                 @Field("fund_target_id") String fundTargetId,
                                                 @Field("amount") String amount,
                                                 @Field("datetime") String dateTime,
                                                 @Field("content") String content,
                                                 @Field("images") String images);
    }

}
