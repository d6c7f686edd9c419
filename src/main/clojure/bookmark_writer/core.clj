(ns bookmark-writer.core
  (:require [clojure.string :as str]))

(defn- escape [s]
  (str/escape s {\& "&amp;" \< "&lt;" \> "&gt;" \" "&quot;"}))

(defn- bookmark [line]
  (let [[url title] (str/split (str/trim line) #"\s+" 2)]
    (str "<DT><A HREF=\"" (escape url) "\">" (escape (or title url)) "</A>")))

(defn -main [& args]
  (if (not= 2 (count args))
    (println "Usage: bookmark-writer INPUT OUTPUT")
    (let [[input output] args
          lines (remove str/blank? (str/split-lines (slurp input)))]
      (spit output
            (str/join "\n" (concat ["<!DOCTYPE NETSCAPE-Bookmark-file-1>"
                                    "<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">"
                                    "<TITLE>Bookmarks</TITLE>"
                                    "<H1>Bookmarks</H1>"
                                    "<DL><p>"]
                                   (map bookmark lines)
                                   ["</DL><p>" ""]))))))
