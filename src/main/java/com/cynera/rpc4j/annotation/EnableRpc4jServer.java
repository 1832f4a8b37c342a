package com.cynera.rpc4j.annotation;

import com.cynera.rpc4j.autoconfig.Rpc4jServerAutoConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * 启动RPC服务器的配置
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
// 定义了RPC服务端自动配置，请参考Rpc4jServerAutoConfiguration
@Import(Rpc4jServerAutoConfiguration.class)
public @interface EnableRpc4jServer {

}
