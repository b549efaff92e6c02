/*
 * Intercepts every method carrying ReceiptAdapter and, for callers whose tenant is switched on,
 * runs a registered adapter instead of the method body. It reads the current user, maps the
 * method's parameter names to argument values, and passes that map with the method name to
 * ConfigService.checkSwitch. When a tenant comes back, the map plus the tenant goes into
 * AdapterParams and is handed to the adapter looked up in AdapterRegistry by alias or method name.
 * Every other path falls back to proceed(), which runs the original method unchanged.
 */
package com.calnelor.invoice.aop;

import com.google.common.collect.Maps;
import com.calnelor.invoice.annotation.ReceiptAdapter;
import com.calnelor.invoice.component.IAdapter;
import com.calnelor.invoice.processor.AdapterParams;
import com.calnelor.invoice.processor.AdapterRegistry;
import com.calnelor.invoice.service.ConfigService;
import com.calnelor.seller.invoice.models.AdapterTenantVo;
import com.calnelor.xplatframework.apimodel.UserInfo;
import com.calnelor.xplatframework.spring.domain.UserInfoHolder;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.DefaultParameterNameDiscoverer;
import org.springframework.core.ParameterNameDiscoverer;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@Aspect
public class AdapterAop {

    private static final Logger log = LoggerFactory.getLogger(AdapterAop.class);

    private static ParameterNameDiscoverer discoverer = new DefaultParameterNameDiscoverer();

    private final AdapterRegistry adaptorRegistry;

    private final UserInfoHolder<UserInfo> userInfoHolder;

    private final ConfigService configService;

    @Pointcut("@annotation(com.calnelor.invoice.annotation.ReceiptAdapter)")
    public void pointcut() {
        log.info("启动切面");
    }

    @Around("pointcut()")
    public Object point(ProceedingJoinPoint joinPoint) throws Throwable {

        // Without a logged-in user there is no group id for the switch check, so the call runs as
        // written.
        UserInfo userInfo = userInfoHolder.get();

        if (Objects.isNull(userInfo)) {

            return joinPoint.proceed();
        }


        MethodSignature signature = (MethodSignature) joinPoint.getSignature();

        log.info("method:{}",signature.getMethod().getName());

        Method method = signature.getMethod();

        // 取切点方法上的自定义注解信息
        ReceiptAdapter annotation = method.getAnnotation(ReceiptAdapter.class);

        Map<String, Object> paramMap = Maps.newHashMap();

        //采用discover 获取被切方法的参数名
        String[] names = discoverer.getParameterNames(method);

        Object[] args = joinPoint.getArgs();

        // 组装参数
        for (int i = 0; i < names.length; i++) {

            String name = names[i];

            paramMap.put(name, args[i]);
        }

        // A method with no parameters yields an empty map and is never adapted.
        if (CollectionUtils.isEmpty(paramMap)) {

            return joinPoint.proceed();
        }

        AdapterTenantVo tenantVo = configService.checkSwitch(userInfo.getGroupId(), paramMap, method.getName());

        // Added after checkSwitch, so the check sees only the method arguments while the adapter
        // also receives the tenant under the key tenantVo.
        paramMap.put("tenantVo", tenantVo);

        //切换灰度开关 判断
        if (Objects.isNull(tenantVo) || tenantVo.getTenantId() == null) {

            return joinPoint.proceed();
        }

        // 封装参数
        AdapterParams adapterParams = new AdapterParams();

        adapterParams.setParams(paramMap);

        //获取Bean Class
        IAdapter adapter;

        // An explicit alias wins; with the default empty string the lookup key is the method name.
        if (StringUtils.isNotEmpty(annotation.adapterName())) {

            log.info("aliasName:{}",annotation.adapterName());

            adapter = adaptorRegistry.getAdapter(annotation.adapterName());

        } else {

            log.info("defaultMethodName:{}",method.getName());

            adapter = adaptorRegistry.getAdapter(method.getName());

        }
        if (Objects.isNull(adapter)) {

            throw new ClassNotFoundException("获取Bean类型失败,请检查是否已添加方法(" + method.getName() + "())的实现!");
        }

        // The adapter's result is returned as the method's result, and the original body is not
        // run.
        return adapter.process(adapterParams);

    }

    public AdapterAop(final AdapterRegistry adaptorRegistry, final UserInfoHolder<UserInfo> userInfoHolder,
                      final ConfigService configService) {
        this.adaptorRegistry = adaptorRegistry;
        this.userInfoHolder = userInfoHolder;
        this.configService = configService;
    }
}
