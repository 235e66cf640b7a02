package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.comm.entity.GetScheduleListResult;
import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.module.news.model.NewsRes;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import unnamed.ApiClientFactory;
import unnamed.BackupApi;
import unnamed.CloudApi;
import unnamed.NewsApi;
import unnamed.ReportApi;
import unnamed.ScheduleApi;
import unnamed.StarfishService;
import unnamed.UserApi;

/** One real call of each backend interface, through ApiClientFactory, to the backend stand-in. */
public class BackendApiTest {
  private BackendServer backend;
  private final ApiClientFactory api = ApiClientFactory.getInstance("http://server.example/");

  @Before
  public void start() throws Exception {
    backend = new BackendServer().start().pointAppHere();
  }

  @After
  public void stop() {
    backend.stop();
  }

  private static Map<String, String> query(String... kv) {
    Map<String, String> m = new HashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
    return m;
  }

  private static RequestBody json(String text) {
    return RequestBody.create(MediaType.parse("application/json"), text);
  }

  private String signIn() {
    UserApi user = api.create(UserApi.class);
    user.requestSms(query("mobile", "13800000001")).blockingFirst();
    UserLoginData wrong = user.loginOrRegister(query("mobile", "13800000001", "smscode", "x")).blockingFirst();
    assertFalse(wrong.getCode() == 200);
    String code = backend.smsCode("13800000001");
    UserLoginData login = user.loginOrRegister(query("mobile", "13800000001", "smscode", code)).blockingFirst();
    assertEquals(200, login.getCode());
    return login.getResult().getToken();
  }

  @Test
  public void signInTakesOnlyTheCodeThatWasSent() {
    assertNotNull(signIn());
  }

  @Test
  public void weatherAndHolidaysParse() {
    StarfishService service = api.create(StarfishService.class);
    assertNotNull(service.getweather("310000").blockingFirst().getResult());
    List<HolidayEntity> holidays = service.getHoliday("2026").blockingFirst().getResult();
    assertFalse(holidays.isEmpty());
  }

  @Test
  public void cloudAgreementParses() {
    BaseResponse<AgreementBean> r = api.create(CloudApi.class)
        .getAgreement(query(), json("{\"data_info\":{\"module_codes\":[\"privacy\",\"user_agreement\"]}}")).blockingFirst();
    assertNotNull(r.getResult().getPrivacy());
  }

  @Test
  public void addedScheduleIsListed() {
    String token = signIn();
    ScheduleApi schedules = api.create(ScheduleApi.class);
    schedules.addSchedule(query("token", token), "Dentist", "1", "1798804800", "1798808400", "1", "0").blockingFirst();
    GetScheduleListResult list = schedules.getScheduleRecord(query("token", token), "20270101", "0", "15").blockingFirst().getResult();
    assertEquals("Dentist", list.getList().get(0).getTitle());
    assertTrue(schedules.getScheduleRecord(query("token", token), "20261231", "0", "15").blockingFirst().getResult().getList().isEmpty());
  }

  @Test
  public void newsChannelParses() {
    NewsRes news = api.create(NewsApi.class).getNews("http://news.example/ccms/news/hot_720_v11.json").blockingFirst();
    assertFalse(news.getData().isEmpty());
  }

  @Test
  public void reportsAreRecorded() {
    api.create(ReportApi.class).startReport("{\"event\":\"start\"}").blockingFirst();
    assertTrue(backend.reports().toString().contains("start"));
  }

  @Test
  public void backupRoundTrips() {
    String token = signIn();
    BackupApi backup = api.create(BackupApi.class);
    backup.upload(query("token", token), json("{\"type\":\"set\",\"remind_setting\":\"[1,2]\"}")).blockingFirst();
    assertEquals("[1,2]", backup.download(query("token", token), json("{\"type\":\"get\"}")).blockingFirst().getResult());
  }
}
